// Part of the backend stand-in (see Backend): the picture that a share is made with, as the maker's servers hand out
// pictures to share (a PNG at PICTURE).
package standin.backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class Share {
    public static final String PICTURE = "/share/picture.png";
    public static final int WIDTH = 64, HEIGHT = 32, RGB = 0x2F80ED;

    static void install(Backend backend) {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < WIDTH; x++) for (int y = 0; y < HEIGHT; y++) image.setRGB(x, y, RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        backend.serveFile(PICTURE, "image/png", png.toByteArray());
    }
}
