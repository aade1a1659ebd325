// Stand-in for ProtocolLib: the chat positions.
package com.comphenix.protocol.wrappers;

public class EnumWrappers {
    public enum ChatType {
        CHAT, SYSTEM, GAME_INFO
    }
}
