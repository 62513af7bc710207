// Stand-in for NeoForge's ConfiguredModel: a model as a block state variant names it.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

public final class ConfiguredModel {
    private final ModelFile model;

    private ConfiguredModel(ModelFile model) {
        this.model = model;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Writes only "model"; NeoForge's also writes x, y, uvlock and weight when set.
     */
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        return json;
    }

    public static final class Builder {
        private ModelFile model;

        public Builder modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[] {new ConfiguredModel(model)};
        }
    }
}
