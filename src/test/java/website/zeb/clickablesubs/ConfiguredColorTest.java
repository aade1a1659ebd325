/*
 * Checks that a subreddit-color written to config.yml before onEnable colors the links, and that
 * enabling leaves the file unchanged.
 */
package website.zeb.clickablesubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static website.zeb.clickablesubs.ClickableSubsTest.CONFIG;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

/** Its own JVM makes this enable a server restart. */
public class ConfiguredColorTest {

    @Test
    public void colorSetByAdminIsUsedAfterRestartAndKept() throws IOException {
        CONFIG.getParentFile().mkdirs();
        // Written before onEnable, since the JavaPlugin stub reads the file on the first getConfig
        // call.
        Files.write(CONFIG.toPath(), "subreddit-color: red\n".getBytes());

        new ClickableSubs().onEnable();
        String json = ClickableSubsTest.send("r/java").getChatComponents().read(0).getJson();

        assertTrue(json, json.contains("\"color\":\"red\""));
        assertEquals("subreddit-color: red\n", new String(Files.readAllBytes(CONFIG.toPath())));
    }
}
