/*
 * Serves map tiles from PNG files packed in the app assets, one file per zoom, column and row.
 * getTile reads the whole file into a byte array and wraps it as a 256 by 256 tile. When the file
 * is missing or cannot be read, it returns NO_TILE so the map draws nothing for that square.
 */
package cz.selvitia.modrava;

import android.content.res.AssetManager;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ModravaTileProvider
    implements TileProvider {

    private static final int BUFFER_SIZE = 8192;
    private static final int TILE_WIDTH = 256;
    private static final int TILE_HEIGHT = 256;

    private AssetManager mAssets;
    
    public ModravaTileProvider(AssetManager am) {
        Dbg.d("TILEPROVIDER", "constructed");
        this.mAssets = am;
    }
 
    @Override
    public Tile getTile(int x, int y, int zoom) {
        Dbg.d("TILEPROVIDER", "request: [" + x + ", " + y + "]@" + zoom);
        
        byte[] image = readTileImage(x, y, zoom);
        // A missing asset surfaces as IOException and an out-of-memory read is logged; both yield
        // null here.
        if (image == null) {
            return NO_TILE;
        }
        return new Tile(TILE_WIDTH, TILE_HEIGHT, image);
    }
 
    private byte[] readTileImage(int x, int y, int zoom) {
        InputStream in = null;
        ByteArrayOutputStream buffer = null;
 
        try {
            in = mAssets.open(getTileFilename(x, y, zoom));
            buffer = new ByteArrayOutputStream();
 
            int nRead;
            byte[] data = new byte[BUFFER_SIZE];
 
            while ((nRead = in.read(data, 0, BUFFER_SIZE)) != -1) {
                buffer.write(data, 0, nRead);
            }
 
            buffer.flush();
 
            return buffer.toByteArray();
 
        } catch (IOException e) {
            return null;
        } catch (OutOfMemoryError e) {
            Dbg.e("TILEPROVIDER", e.toString());
            return null;
        } finally {
            // Both streams are closed on every path, and any failure while closing is ignored.
            if (in != null) try { in.close(); } catch (Exception ignored) {}
            if (buffer != null) try { buffer.close(); } catch (Exception ignored) {}
        }
    }
    
    /**
     * 2<<zoom-1 parses as 2<<(zoom-1), the tile count per axis. At zoom 3 that is 8, so y 0
     * becomes row 7 and y 7 becomes row 0.
     */
    private String getTileFilename(int x, int y, int zoom) {
        // Asset tiles use a y axis flipped against the map's tile numbering
        int ty = (2<<zoom-1) - 1 - y;
        return "tiles/" + zoom + '/' + x + '/' + ty + ".png";
    }
}
