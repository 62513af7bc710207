// Stand-in for Minecraft's LongTag (type id 4).
package net.minecraft.nbt;

public record LongTag(long value) implements Tag {
    @Override
    public byte getId() {
        return 4;
    }

    @Override
    public Tag copy() {
        return this;
    }
}
