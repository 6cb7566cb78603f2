// Stand-in for SiliCompressor (on-device video transcoding with the device's hardware codecs; not served): the
// video is copied unchanged into the destination folder, as VIDEO_<time>.mp4, and that copy's path is returned.
package com.iceteck.silicompressorr;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

public class SiliCompressor {
    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight, int bitrate)
            throws URISyntaxException {
        File dir = new File(destinationDir);
        dir.mkdirs();
        File out = new File(dir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = new FileInputStream(videoFilePath); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot copy " + videoFilePath + " to " + out, e);
        }
        return out.getPath();
    }
}
