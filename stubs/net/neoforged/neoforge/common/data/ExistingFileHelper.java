// Stand-in for NeoForge's ExistingFileHelper: tells data providers which resources exist.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
