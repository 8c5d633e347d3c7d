// Stand-in for Forge 47.
package net.minecraftforge.registries.tags;

import net.minecraft.tags.*;

public interface ITagManager<V> {
	ITag<V> getTag(TagKey<V> name);
}
