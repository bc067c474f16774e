// Plain stand-in for Forge's Capability (not the real thing): a named key for attached data.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	Capability(String name) {
	}
}
