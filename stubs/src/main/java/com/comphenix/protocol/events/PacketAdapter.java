// Stand-in for ProtocolLib: a packet listener.
package com.comphenix.protocol.events;

import java.util.Arrays;
import java.util.List;

import com.comphenix.protocol.PacketType;

import org.bukkit.plugin.Plugin;

public abstract class PacketAdapter {
    private final List<PacketType> sendingTypes;

    public PacketAdapter(Plugin plugin, PacketType... types) {
        sendingTypes = Arrays.asList(types);
    }

    public List<PacketType> getSendingTypes() {
        return sendingTypes;
    }

    public void onPacketSending(PacketEvent event) {
    }
}
