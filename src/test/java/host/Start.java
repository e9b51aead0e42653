package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): mvn test -Dtest=Start -Dsteps="tap:ID;type:ID=TEXT;back;wait:3". */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        System.setProperty("currency.api.base", new server.CurrencyRateServer().baseUrl()); // the local rate server
        System.setProperty("mathpix.api.url", new server.MathRecognitionServer().url()); // local image recognition (OCR)
        System.setProperty("openai.api.base", new server.ChatCompletionServer().baseUrl()); // local chat completion
        AppHost app = new AppHost().start();
        System.out.println(app.screen());
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            System.out.println(app.step(step).screen());
        }
    }
}
