// Stand-in for FML's IConfigSpec: the specification of a config file.
package net.neoforged.fml.config;

public interface IConfigSpec {
}
