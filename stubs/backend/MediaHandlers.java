// Backend stand-in (not part of the app): the pictures and animations that the other answers point at.
// /pic?kind=K&name=N answers a small PNG of one solid oval in the colour of its kind (backgrounds, entry icons, news
// thumbnails, ads each have their own); /lottie?name=N answers a minimal Lottie animation (one dot) in the colour of
// its name. pic() and lottie() give their addresses on this server's base.
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class MediaHandlers {
    private MediaHandlers() {
    }

    public static void registerAll() {
        BackendServer.register("/pic", "image/png", req -> {
            BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(colour(req.param("kind", ""))));
            g.fillOval(0, 0, 120, 80);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        });
        BackendServer.register("/lottie", req -> BackendServer.json(lottie(colour(req.param("name", "")))));
    }

    static String pic(String kind, String name) {
        return AdHandlers.base() + "/pic?kind=" + kind + "&name=" + URLEncoder.encode(name, StandardCharsets.UTF_8);
    }

    static String lottie(String name) {
        return AdHandlers.base() + "/lottie?name=" + URLEncoder.encode(name, StandardCharsets.UTF_8);
    }

    static int colour(String key) {
        return (key.hashCode() * 0x9E3779B1) >>> 8;
    }

    static Map<String, Object> still(Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("a", 0);
        m.put("k", value);
        return m;
    }

    /** One second at 30 frames of a 100x100 scene: one shape layer holding a filled circle. */
    static Map<String, Object> lottie(int rgb) {
        Map<String, Object> circle = new LinkedHashMap<>();
        circle.put("ty", "el");
        circle.put("p", still(Arrays.asList(0, 0)));
        circle.put("s", still(Arrays.asList(60, 60)));
        Map<String, Object> fill = new LinkedHashMap<>();
        fill.put("ty", "fl");
        fill.put("c", still(Arrays.asList((rgb >> 16 & 255) / 255.0, (rgb >> 8 & 255) / 255.0, (rgb & 255) / 255.0, 1)));
        fill.put("o", still(100));
        Map<String, Object> transform = new LinkedHashMap<>();
        transform.put("o", still(100));
        transform.put("r", still(0));
        transform.put("p", still(Arrays.asList(50, 50, 0)));
        transform.put("a", still(Arrays.asList(0, 0, 0)));
        transform.put("s", still(Arrays.asList(100, 100, 100)));
        Map<String, Object> layer = new LinkedHashMap<>();
        layer.put("ty", 4);
        layer.put("ind", 1);
        layer.put("ks", transform);
        layer.put("shapes", Arrays.asList(circle, fill));
        layer.put("ip", 0);
        layer.put("op", 30);
        layer.put("st", 0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("v", "5.5.2");
        m.put("fr", 30);
        m.put("ip", 0);
        m.put("op", 30);
        m.put("w", 100);
        m.put("h", 100);
        m.put("assets", Collections.emptyList());
        m.put("layers", Collections.singletonList(layer));
        return m;
    }
}
