// Stand-in for Minecraft's CompoundTag (type id 10): named tags; missing keys read as 0, false or empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override
    public byte getId() {
        return TAG_COMPOUND;
    }

    public void put(String key, Tag tag) {
        tags.put(key, tag);
    }

    public void putBoolean(String key, boolean value) {
        put(key, new ByteTag((byte) (value ? 1 : 0)));
    }

    public void putLong(String key, long value) {
        put(key, new LongTag(value));
    }

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    /**
     * Type 99 matches no tag here; the real class lets it match any numeric tag.
     */
    public boolean contains(String key, int type) {
        Tag tag = tags.get(key);
        return tag != null && tag.getId() == type;
    }

    /**
     * Only a ByteTag reads as true here; the real class reads any numeric tag, and getLong below
     * does the same.
     */
    public boolean getBoolean(String key) {
        return tags.get(key) instanceof ByteTag tag && tag.value() != 0;
    }

    public long getLong(String key) {
        return tags.get(key) instanceof LongTag tag ? tag.value() : 0L;
    }

    public CompoundTag getCompound(String key) {
        return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    /** The list under the key if its elements are of the given type (an empty list counts), else a new empty list. */
    public ListTag getList(String key, int elementType) {
        if (tags.get(key) instanceof ListTag list && list.stream().allMatch(tag -> tag.getId() == elementType)) {
            return list;
        }
        return new ListTag();
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.put(key, tag.copy()));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag other && tags.equals(other.tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    /**
     * This prints Java map text, not the SNBT the real class prints.
     */
    @Override
    public String toString() {
        return tags.toString();
    }
}
