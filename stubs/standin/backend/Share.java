// Part of the backend stand-in (see Backend): the picture that a share is made with, as the maker's servers hand out
// pictures to share (a PNG at PICTURE).
package standin.backend;

public class Share {
    public static final String PICTURE = "/share/picture.png";
    public static final int WIDTH = 64, HEIGHT = 32, RGB = 0x2F80ED;

    static void install(Backend backend) {
        backend.servePicture(PICTURE, WIDTH, HEIGHT, RGB);
    }
}
