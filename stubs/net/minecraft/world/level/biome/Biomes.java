// Stand-in for Minecraft's Biomes: the keys of the vanilla biomes the mod adds features to.
package net.minecraft.world.level.biome;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Biomes {
    /** The vanilla biomes under these keys, which data generation's lookups resolve. */
    public static final Map<ResourceKey<Biome>, Biome> VANILLA = new LinkedHashMap<>();
    public static final ResourceKey<Biome> PLAINS = register("plains");
    public static final ResourceKey<Biome> MEADOW = register("meadow");
    public static final ResourceKey<Biome> JUNGLE = register("jungle");
    public static final ResourceKey<Biome> FOREST = register("forest");
    public static final ResourceKey<Biome> DARK_FOREST = register("dark_forest");
    public static final ResourceKey<Biome> BIRCH_FOREST = register("birch_forest");
    public static final ResourceKey<Biome> FLOWER_FOREST = register("flower_forest");
    public static final ResourceKey<Biome> TAIGA = register("taiga");
    public static final ResourceKey<Biome> GROVE = register("grove");
    public static final ResourceKey<Biome> SWAMP = register("swamp");
    public static final ResourceKey<Biome> SAVANNA = register("savanna");
    public static final ResourceKey<Biome> BADLANDS = register("badlands");

    private static ResourceKey<Biome> register(String name) {
        ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(name));
        // Each key gets an empty Biome here, while Minecraft's Biomes holds keys only.
        VANILLA.put(key, new Biome());
        return key;
    }
}
