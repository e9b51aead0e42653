package probe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProbeCropTest {
    @Test
    public void probe() {
        Intent intent = new com.canhub.cropper.CropImageContract().createIntent(RuntimeEnvironment.getApplication(),
            new com.canhub.cropper.CropImageContractOptions(Uri.fromFile(new java.io.File("src/test/resources/ai/equation.png").getAbsoluteFile()), new com.canhub.cropper.CropImageOptions()));
        android.app.Activity a = Robolectric.buildActivity(com.canhub.cropper.CropImageActivity.class, intent).setup().get();
        System.out.println("CROPPER " + a.getTitle() + " finishing=" + a.isFinishing() + " " + ((androidx.appcompat.app.AppCompatActivity) a).getSupportActionBar());
    }
}
