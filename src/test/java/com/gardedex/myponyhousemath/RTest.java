/*
 * Checks that the ids in R match the resources aapt lists for the packaged file, and that
 * BuildConfig marks a non-debug build.
 */
package com.gardedex.myponyhousemath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class RTest {
	@Test
	public void idsNameThePackagedResources() throws Exception {
		Set<String> ids = new TreeSet<>();
		// Each constant becomes "0x%08x type/name", the same shape as aapt's spec lines, so the
		// two sets compare directly.
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields())
				ids.add(String.format("0x%08x %s/%s", field.getInt(null), type.getSimpleName(), field.getName()));
		Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").start();
		// Group 1 is the hex id. Group 2 is the type/name after the package prefix's colon.
		Matcher spec = Pattern.compile("spec resource (\\S+) [^:]+:(\\S+):").matcher(new String(aapt.getInputStream().readAllBytes()));
		Set<String> packaged = new TreeSet<>();
		while (spec.find())
			packaged.add(spec.group(1) + " " + spec.group(2));
		// Stdout is fully read first, so a failed aapt run is reported here before the set
		// comparison.
		assertEquals(0, aapt.waitFor());
		assertEquals(ids, packaged);
	}

	@Test
	public void buildIsRelease() {
		assertFalse(BuildConfig.DEBUG);
	}
}
