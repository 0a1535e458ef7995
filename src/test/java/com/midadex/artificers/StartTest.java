/*
 * Two tests run the game through the loader's Main: one starts a server, checks that every listed
 * artificers id appears in the start report, and checks that a mortar built in the host world has
 * the mod's four attributes and a value of 10.0 on the class_5134.field_23718 attribute; the other
 * runs data generation into a temporary folder and requires it to match the committed
 * src/main/generated tree file for file.
 */
package com.midadex.artificers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.midadex.artificers.entity.MortarEntity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.impl.Main;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @Test
    void serverStartRegistersTheModWithEveryMixinApplied() {
        var host = Main.start("server");
        // The report lines are joined so one contains call searches them all, and the failure
        // message shows the whole report.
        String report = String.join("\n", Main.report());
        for (String id : List.of("artificers:trap", "artificers:bomb", "artificers:mine", "artificers:mortar",
                "artificers:repeating_crossbow", "artificers:firecannon", "artificers:flintlock", "artificers:iron_pike",
                "artificers:peasant_helmet", "artificers:bundle_of_salvaging", "artificers:generic",
                "artificers:inspiration", "artificers:coup_de_grace", "artificers:sundered",
                "artificers:magazine_size", "artificers:trap_visibility")) {
            assertTrue(report.contains(id), id + " in\n" + report);
        }
        var mortar = new MortarEntity(Entities.MORTAR, host.world());
        for (var attribute : List.of(ArtificersAttributes.MAGSIZE, ArtificersAttributes.DOUBLEDONK, ArtificersAttributes.DETOSPEED, ArtificersAttributes.TRAPVISIBILITY)) {
            assertNotNull(mortar.method_5996(attribute));
        }
        assertEquals(10.0, mortar.method_5996(class_5134.field_23718).method_6201());
    }

    @Test
    void datagenWritesTheCommittedTags(@TempDir Path output) throws IOException {
        Main.datagen(output);
        // Uses the basedir system property when it is set, and otherwise the current working
        // directory.
        Path committed = Path.of(System.getProperty("basedir", "."), "src/main/generated");
        try (Stream<Path> files = Files.walk(committed)) {
            for (Path file : files.filter(Files::isRegularFile).toList()) {
                // Each committed file must appear at the same relative path in the output with
                // identical text; a missing output file makes readString throw, which also fails
                // the test.
                assertEquals(Files.readString(file), Files.readString(output.resolve(committed.relativize(file))), file.toString());
            }
        }
        try (Stream<Path> files = Files.walk(output)) {
            // The loop above only checks committed files, so comparing the file counts is what
            // rejects extra generated files.
            assertEquals(files.filter(Files::isRegularFile).count(), Files.walk(committed).filter(Files::isRegularFile).count());
        }
    }
}
