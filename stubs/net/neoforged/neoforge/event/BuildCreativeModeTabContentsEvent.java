// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent: lets mods add stacks to existing tabs.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
}
