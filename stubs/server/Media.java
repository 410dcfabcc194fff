// Part of the backend stand-in server (stands for the remote media hosts): generated cover art,
// audio tracks and subtitles, and the video clip it ships (clip.mp4: one minute, silent, made once with ffmpeg).
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

final class Media {
    private Media() {}

    /** A solid-colour PNG, its colour taken from the name. */
    static byte[] png(String name, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.7f);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A few seconds of 16-bit mono PCM WAV: a tone whose pitch is taken from the name. */
    static byte[] wav(String name, int seconds) {
        int rate = 8000, n = rate * seconds;
        double hz = 220 + (name.hashCode() & 0x1ff);
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        return b.array();
    }

    /** A WebVTT subtitle with one cue: the title in the given language. */
    static byte[] vtt(String title, String lang) {
        return ("WEBVTT\n\n00:00.000 --> 00:02.000\n[" + lang + "] " + title + "\n").getBytes(StandardCharsets.UTF_8);
    }

    static byte[] clip() throws IOException {
        try (InputStream in = Media.class.getResourceAsStream("clip.mp4")) {
            return in.readAllBytes();
        }
    }
}
