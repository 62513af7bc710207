// Stand-in for Minecraft's StatePropertiesPredicate: the property values a block state must have.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder properties() {
            return new Builder();
        }

        public Builder hasProperty(Property<Integer> property, int value) {
            json.addProperty(property.getName(), property.getName(value));
            return this;
        }

        /**
         * Minecraft's builder has no toJson and returns its predicate from build().
         */
        public JsonObject toJson() {
            return json;
        }
    }
}
