// Stand-in for ProtocolLib: runs the listeners on each packet that the server sends.
package com.comphenix.protocol;

import java.util.ArrayList;
import java.util.List;

import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

public class ProtocolManager {
    private final List<PacketAdapter> listeners = new ArrayList<>();

    public void addPacketListener(PacketAdapter listener) {
        listeners.add(listener);
    }

    /**
     * Unlike ProtocolLib: no receiving player, no type filtering, and it returns the final packet.
     */
    public PacketContainer sendServerPacket(PacketContainer packet) {
        PacketEvent event = new PacketEvent(packet);
        for (PacketAdapter listener : listeners) listener.onPacketSending(event);
        return event.getPacket();
    }
}
