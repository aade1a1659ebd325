// Stand-in for ProtocolLib: one packet on its way.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

public class PacketEvent {
    private PacketContainer packet;

    /**
     * Unlike ProtocolLib's events, this one carries no player.
     */
    public PacketEvent(PacketContainer packet) {
        this.packet = packet;
    }

    public PacketType getPacketType() {
        return packet.getType();
    }

    public PacketContainer getPacket() {
        return packet;
    }

    public void setPacket(PacketContainer packet) {
        this.packet = packet;
    }
}
