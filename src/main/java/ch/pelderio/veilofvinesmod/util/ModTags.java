/*
 * Tag keys in the mod's namespace; the keys are only created here and are filled elsewhere.
 */
package ch.pelderio.veilofvinesmod.util;

import ch.pelderio.veilofvinesmod.VeilofVinesMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * Tag keys in the mod's own namespace. ModBlockTagProvider fills them.
 */
public class ModTags {
    /**
     * Nested so block tags are named as ModTags.Blocks.X.
     */
    public static class Blocks {
        /**
         * Resolves to the block tag veilofvinesmod:hedera_can_grow_on, the file the test reads at
         * data/veilofvinesmod/tags/block/hedera_can_grow_on.
         */
        public static final TagKey<Block> HEDERA_CAN_GROW_ON = createTag("hedera_can_grow_on");

        /**
         * Every key made here lands in the block registry under the mod's id, so two calls with
         * the same name give equal keys.
         */
        private static TagKey<Block> createTag(String name) {
            return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath(VeilofVinesMod.MODID, name));
        }
    }
}
