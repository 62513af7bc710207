// Stand-in for Minecraft's client: holds the level the client shows, if any.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import org.jetbrains.annotations.Nullable;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    @Nullable
    public ClientLevel level;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
