// Stand-in for ProtocolLib: a chat packet, with one message component and one chat type.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.EnumWrappers;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

public class PacketContainer {
    private final PacketType type;
    /**
     * Plain field maps with no underlying packet object, unlike ProtocolLib's reflective
     * container.
     */
    private final StructureModifier<WrappedChatComponent> chatComponents = new StructureModifier<>();
    private final StructureModifier<EnumWrappers.ChatType> chatTypes = new StructureModifier<>();

    public PacketContainer(PacketType type) {
        this.type = type;
    }

    public PacketType getType() {
        return type;
    }

    public StructureModifier<WrappedChatComponent> getChatComponents() {
        return chatComponents;
    }

    public StructureModifier<EnumWrappers.ChatType> getChatTypes() {
        return chatTypes;
    }
}
