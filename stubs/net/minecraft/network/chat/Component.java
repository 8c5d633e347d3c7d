// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import java.util.*;

public interface Component {
	Map<String, String> TRANSLATIONS = new HashMap<>();

	String getString();

	static Component m_237113_(String text) {
		return () -> text;
	}

	static Component m_237115_(String key) {
		return () -> TRANSLATIONS.getOrDefault(key, key);
	}
}
