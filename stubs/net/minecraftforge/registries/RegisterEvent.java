// Stand-in for Forge 47: posted once on each mod bus, for all registries.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.*;

public class RegisterEvent extends Event {
}
