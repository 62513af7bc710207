// Stand-in for NeoForge's ExistingFileHelper: tells data providers which resources exist.
package net.neoforged.neoforge.common.data;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    /** Notes a file written earlier in this run (e.g. a block model), so later providers may name it. */
    public void trackGenerated(ResourceLocation loc, String folder) {
        generated.add(folder + "/" + loc);
    }

    /**
     * Whether assets/<namespace>/<folder>/<path><extension> exists: the game's own (minecraft) files are taken as
     * existing, others must have been generated in this run or be in the resources on the classpath.
     */
    public boolean exists(ResourceLocation loc, String folder, String extension) {
        return loc.getNamespace().equals("minecraft") || generated.contains(folder + "/" + loc)
                || ExistingFileHelper.class.getClassLoader().getResource(
                        "assets/" + loc.getNamespace() + "/" + folder + "/" + loc.getPath() + extension) != null;
    }
}
