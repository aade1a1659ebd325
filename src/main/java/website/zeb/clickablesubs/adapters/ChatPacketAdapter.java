package website.zeb.clickablesubs.adapters;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.WrappedChatComponent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.bukkit.plugin.Plugin;

import website.zeb.clickablesubs.utility.ChatMessageSubredditConverter;

public class ChatPacketAdapter extends PacketAdapter {

    public ChatPacketAdapter(Plugin plugin) {
        // Registers for outgoing server chat packets only.
        super(plugin, PacketType.Play.Server.CHAT);
    }

    @Override
    public void onPacketSending(PacketEvent event) {
        if (event.getPacketType() != PacketType.Play.Server.CHAT) return;
        PacketContainer packetContainer = event.getPacket();
        // Slot 0 holds the message component that gets rewritten.
        WrappedChatComponent chatComponent = packetContainer.getChatComponents().read(0);
        // A message in the alternate component field, or a plain string, is sent as it is.
        if (chatComponent == null || !chatComponent.getJson().trim().startsWith("{")) return;
        JsonObject jsonObject = (JsonObject) new JsonParser().parse(chatComponent.getJson());
        WrappedChatComponent newChatComponent = WrappedChatComponent.fromJson(new ChatMessageSubredditConverter().convert(jsonObject).toString());
        // Replace the outgoing packet with a copy carrying the converted message and the original chat type
        PacketContainer spoofedPacket = new PacketContainer(PacketType.Play.Server.CHAT);
        spoofedPacket.getChatComponents().write(0, newChatComponent);
        // The chat type is copied over so the message keeps its original chat position.
        spoofedPacket.getChatTypes().write(0, packetContainer.getChatTypes().read(0));
        event.setPacket(spoofedPacket);
    }
}
