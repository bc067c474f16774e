// Plain stand-in for Forge's RegisterCapabilitiesEvent (not the real thing): registering is bookkeeping only here.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
	}
}
