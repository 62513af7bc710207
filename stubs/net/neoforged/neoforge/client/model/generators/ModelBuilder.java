// Stand-in for NeoForge's ModelBuilder: a model file in the making: parent, textures, render type, elements.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private final ExistingFileHelper existingFileHelper;
    private final JsonObject json = new JsonObject();
    private final JsonObject textures = new JsonObject();
    private final JsonArray elements = new JsonArray();

    protected ModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        super(location);
        this.existingFileHelper = existingFileHelper;
    }

    @SuppressWarnings("unchecked")
    T parent(ResourceLocation parent) {
        json.addProperty("parent", parent.toString());
        return (T) this;
    }

    /** Fails, as the game's helper does, on a texture that no known resource pack holds. */
    @SuppressWarnings("unchecked")
    public T texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, "textures", ".png")) {
            throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        }
        textures.addProperty(key, texture.toString());
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T renderType(String renderType) {
        json.addProperty("render_type", renderType);
        return (T) this;
    }

    public ElementBuilder element() {
        ElementBuilder element = new ElementBuilder();
        elements.add(element.json);
        return element;
    }

    JsonObject toJson() {
        JsonObject out = json.deepCopy();
        if (!textures.isEmpty()) {
            out.add("textures", textures);
        }
        if (!elements.isEmpty()) {
            out.add("elements", elements);
        }
        return out;
    }

    /** Whole numbers are written without a fraction, as in hand-made model files. */
    private static JsonArray numbers(float... values) {
        JsonArray array = new JsonArray();
        for (float value : values) {
            array.add(value == (int) value ? (Number) (int) value : (Number) value);
        }
        return array;
    }

    /** One box (or plane) of the model, with the faces that are drawn. */
    public static class ElementBuilder {
        private final JsonObject json = new JsonObject();
        private final JsonObject faces = new JsonObject();

        /**
         * Unlike NeoForge, where an element spans 0,0,0 to 16,16,16 by default, an element here
         * has no from or to until these are set.
         */
        public ElementBuilder from(float x, float y, float z) {
            json.add("from", numbers(x, y, z));
            return this;
        }

        public ElementBuilder to(float x, float y, float z) {
            json.add("to", numbers(x, y, z));
            return this;
        }

        public ElementBuilder shade(boolean shade) {
            json.addProperty("shade", shade);
            return this;
        }

        /**
         * Each call puts a new face object under the direction, replacing any earlier one;
         * NeoForge returns the existing builder for that direction.
         */
        public FaceBuilder face(Direction direction) {
            json.add("faces", faces);
            JsonObject face = new JsonObject();
            faces.add(direction.getName(), face);
            return new FaceBuilder(face);
        }

        public class FaceBuilder {
            private final JsonObject face;

            FaceBuilder(JsonObject face) {
                this.face = face;
            }

            public FaceBuilder uvs(float u1, float v1, float u2, float v2) {
                face.add("uv", numbers(u1, v1, u2, v2));
                return this;
            }

            /**
             * A face left without a texture is written as it is here; NeoForge fails on it.
             */
            public FaceBuilder texture(String texture) {
                face.addProperty("texture", texture);
                return this;
            }

            public FaceBuilder cullface(Direction side) {
                face.addProperty("cullface", side.getName());
                return this;
            }

            public ElementBuilder end() {
                return ElementBuilder.this;
            }
        }
    }
}
