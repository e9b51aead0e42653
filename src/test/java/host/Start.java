/*
 * Runs the app under Robolectric as one scripted session: it points the currency, OCR and chat API
 * properties at local servers before building the AppHost, prints the screen after start, then
 * plays each semicolon-separated entry of the steps property in order and prints the screen after
 * each. A leading "online" entry is not a step: it switches the host online before start and is
 * left out of the loop.
 */
package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): mvn test -Dtest=Start -Dsteps="tap:ID;type:ID=TEXT;back;wait:3"; -Dremote.config=KEY=VALUE,... */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        System.setProperty("currency.api.base", new server.CurrencyRateServer().baseUrl()); // the local rate server
        System.setProperty("mathpix.api.url", new server.MathRecognitionServer().url()); // local image recognition (OCR)
        System.setProperty("openai.api.base", new server.ChatCompletionServer().baseUrl()); // local chat completion
        String[] steps = System.getProperty("steps", "").split(";");
        AppHost app = new AppHost();
        if (steps[0].equals("online")) app.online(); // the first step: online from the launch, as a phone usually is
        System.out.println(app.start().screen());
        for (String step : steps[0].equals("online") ? java.util.Arrays.copyOfRange(steps, 1, steps.length) : steps) {
            // An unset steps property splits to one empty string, and doubled semicolons leave
            // empty entries between steps; both are skipped.
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            System.out.println(app.step(step).screen());
        }
    }
}
