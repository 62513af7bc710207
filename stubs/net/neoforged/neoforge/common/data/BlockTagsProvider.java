// Stand-in for NeoForge's BlockTagsProvider: writes the block tags a mod fills to data/<ns>/tags/block/.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final String modId;
    private final Map<TagKey<Block>, TagAppender> builders = new LinkedHashMap<>();

    /**
     * The existing-file helper is ignored here, so, unlike NeoForge, the tags made are not tracked
     * for later providers.
     */
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/block");
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender tag(TagKey<Block> tag) {
        return builders.computeIfAbsent(tag, key -> new TagAppender());
    }

    /** Each tag file adds its values to the tag ("replace": false); "#id" names a whole tag. */
    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenAccept(provider -> {
            addTags(provider);
            builders.forEach((tag, appender) -> {
                JsonObject json = new JsonObject();
                // Writes "replace": false into every file, where the game's tag codec leaves that
                // field out.
                json.addProperty("replace", false);
                json.add("values", appender.values);
                DataProvider.saveStable(output, json, pathProvider.json(tag.location()));
            });
        });
    }

    @Override
    public String getName() {
        return "Block Tags: " + modId;
    }

    public static class TagAppender {
        private final JsonArray values = new JsonArray();

        public TagAppender add(Block... blocks) {
            for (Block block : blocks) {
                values.add(BuiltInRegistries.BLOCK.getKey(block).toString());
            }
            return this;
        }

        public TagAppender addTag(TagKey<Block> tag) {
            values.add("#" + tag.location());
            return this;
        }
    }
}
