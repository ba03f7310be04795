// Stand-in for the engine's TMX loader (obfuscated org.andengine.d.b.c_2): reads a .tmx from the assets (tileset tile properties, CSV layers) and calls the listener for each tile with properties. Not the real engine.
package org.andengine.d.b;

import android.content.res.AssetManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class c_2
{
	private final AssetManager assets;
	private final d_2 listener;

	public c_2(AssetManager assets, org.andengine.opengl.c.d_2 textureManager, org.andengine.opengl.c.f_2 options, org.andengine.opengl.d.e_2 vbo, d_2 listener)
	{
		// The texture manager, texture options and vertex buffer manager are ignored, so no
		// tileset textures are made; AndEngine's loader loads each tileset's image.
		this.assets = assets;
		this.listener = listener;
	}

	/** Loads the map at the asset path. */
	public o a(String path) throws org.andengine.d.b.a.a.b_2
	{
		Document document;
		try (InputStream in = assets.open(path))
		{
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		}
		catch (Exception e)
		{
			throw new org.andengine.d.b.a.a.b_2("Could not load TMX " + path, e);
		}
		ArrayList<Object[]> found = new ArrayList<>();
		o map;
		try
		{
			map = read(document.getDocumentElement(), found);
		}
		catch (RuntimeException e)
		{
			throw new org.andengine.d.b.a.a.b_2("Could not read TMX " + path + ": " + e, e);
		}
		// Here the listener hears of tiles only after every layer has been read; AndEngine's
		// loader calls it as each layer's tiles are made.
		if (listener != null)
			for (Object[] tile : found) listener.a(map, (a_2) tile[0], (l) tile[1], (j_2) tile[2]);
		return map;
	}

	/** Reads the map; each tile with properties goes to found as {layer, tile, properties}. */
	private o read(Element root, ArrayList<Object[]> found)
	{
		int tileWidth = number(root, "tilewidth");
		int tileHeight = number(root, "tileheight");
		o map = new o(number(root, "width"), number(root, "height"), tileWidth, tileHeight);
		// first gid of each tileset -> (local tile id -> properties)
		TreeMap<Integer, Map<Integer, j_2>> tilesets = new TreeMap<>();
		NodeList tilesetNodes = root.getElementsByTagName("tileset");
		for (int i = 0; i < tilesetNodes.getLength(); i++)
		{
			Element tileset = (Element) tilesetNodes.item(i);
			Map<Integer, j_2> tileProperties = new HashMap<>();
			NodeList tiles = tileset.getElementsByTagName("tile");
			for (int t = 0; t < tiles.getLength(); t++)
			{
				Element tile = (Element) tiles.item(t);
				j_2 properties = new j_2();
				NodeList props = tile.getElementsByTagName("property");
				for (int p = 0; p < props.getLength(); p++)
				{
					Element prop = (Element) props.item(p);
					properties.put(prop.getAttribute("name"), prop.getAttribute("value"));
				}
				tileProperties.put(number(tile, "id"), properties);
			}
			tilesets.put(number(tileset, "firstgid"), tileProperties);
		}
		NodeList layerNodes = root.getElementsByTagName("layer");
		for (int i = 0; i < layerNodes.getLength(); i++)
		{
			Element layerElement = (Element) layerNodes.item(i);
			int columns = number(layerElement, "width");
			int rows = number(layerElement, "height");
			a_2 layer = new a_2(layerElement.getAttribute("name"), columns, rows, tileWidth, tileHeight);
			map.d().add(layer);
			Element data = (Element) layerElement.getElementsByTagName("data").item(0);
			// Only CSV layer data is read here; AndEngine's loader also reads base64 data, plain
			// or compressed.
			if (data == null || !"csv".equals(data.getAttribute("encoding")))
				throw new IllegalArgumentException("layer data must be csv");
			String[] gids = data.getTextContent().trim().split("\\s*,\\s*");
			if (gids.length != columns * rows) throw new IllegalArgumentException("layer has " + gids.length + " tiles, not " + columns * rows);
			for (int n = 0; n < gids.length; n++)
			{
				int gid = (int) (Long.parseLong(gids[n]) & 0x1FFFFFFFL);
				int column = n % columns, row = n / columns;
				l tile = new l(column, row, column * tileWidth, row * tileHeight, gid);
				layer.tiles[row][column] = tile;
				Map.Entry<Integer, Map<Integer, j_2>> tileset = gid == 0 ? null : tilesets.floorEntry(gid);
				j_2 properties = tileset == null ? null : tileset.getValue().get(gid - tileset.getKey());
				if (properties != null && !properties.isEmpty()) found.add(new Object[] { layer, tile, properties });
			}
		}
		return map;
	}

	private static int number(Element element, String attribute)
	{
		return Integer.parseInt(element.getAttribute(attribute).trim());
	}
}
