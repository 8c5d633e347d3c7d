// Stand-in for Forge 47.
package net.minecraftforge.registries.tags;

import java.util.*;
import java.util.stream.*;

import net.minecraft.util.*;

public interface ITag<V> {
	Stream<V> stream();

	default boolean contains(V value) {
		return stream().anyMatch(value::equals);
	}

	default Optional<V> getRandomElement(RandomSource random) {
		List<V> values = stream().toList();
		return values.isEmpty() ? Optional.empty() : Optional.of(values.get(random.m_188503_(values.size())));
	}
}
