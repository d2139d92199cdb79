/*
 * Loads bitmaps by URL and hands them to callers through callbacks, so repeated requests for one
 * URL share a single load. getImage finds or creates an ImageCacheItem in an in-memory list, and
 * only a newly created item starts loadImage. loadImage first reads raw bytes from
 * DataCacheManager and, if none are there, downloads them with OkHttp. decodeBitmap stores the
 * bytes and decodes them off the main thread, then setResult passes the bitmap to every waiting
 * callback. Items are never removed, so a URL that once resolved, even to null, answers later
 * calls at once with that stored result.
 */
package horse.equimo.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import horse.equimo.extensions.BitmapExtension;
import horse.equimo.managers.DataCacheManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import mvvm.Dispatcher;

public class ImageManager {

	private static ImageManager instance = new ImageManager();
	public static ImageManager getInstance() {
		return instance;
	}

	/**
	 * Holds one URL's result. While isResolving is true, callbacks are queued; after setResult,
	 * each new callback is called right away with the stored bitmap.
	 */
	private class ImageCacheItem {
		private String key;
		private boolean isResolving = true;
		private Bitmap bitmap;
		private ArrayList<Consumer<Bitmap>> completions = new ArrayList<>();

		public ImageCacheItem(String key) {
			this.key = key;
		}

		public String getKey() {
			return key;
		}

		public void registerCompletion(Consumer<Bitmap> completion) {
			if (isResolving) {
				completions.add(completion);
			} else {
				completion.accept(bitmap);
			}
		}

		public void setResult(Bitmap bitmap) {
			// The queue is copied and cleared first, so the loop runs over a list that the
			// callbacks cannot change.
			ArrayList<Consumer<Bitmap>> comp = new ArrayList<>(completions);
			completions.clear();
			for (Consumer<Bitmap> item : comp) {
				item.accept(bitmap);
			}
			this.bitmap = bitmap;
			isResolving = false;
		}
	}

	private ArrayList<ImageCacheItem> images = new ArrayList<>();

	/**
	 * The raw bytes are written to DataCacheManager under the item key, which is the URL, on the
	 * background thread, and are decoded for a 500 by 500 target. onPostExecute then hands the
	 * result to the item on the main thread.
	 */
	private static void decodeBitmap(final ImageCacheItem imageCacheItem, final byte[] data) {
		new AsyncTask<byte[], Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(byte[]... bytes) {
				DataCacheManager.getInstance().put(imageCacheItem.getKey(), data);
				return BitmapExtension.decodeOptimal(data, 500, 500);
			}
			@Override
			protected void onPostExecute(Bitmap bitmap) {
				super.onPostExecute(bitmap);
				imageCacheItem.setResult(bitmap);
			}
		}.execute(data);
	}

	private void loadImage(String url, ImageCacheItem imageCacheItem) {
		byte[] imageData = DataCacheManager.getInstance().get(imageCacheItem.getKey());
		if (imageData != null) {
			decodeBitmap(imageCacheItem, imageData);
		} else {
			//try download the image
			OkHttpClient client = ApiManager.getInstance().getSharedClient().getOkBuilder().build();
			Request request = new Request.Builder()
					.url(url)
					.get()
					.build();
			Call call = client.newCall(request);
			call.enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					// OkHttp calls back on its own thread, so null results are posted to the UI
					// thread, just as decoded ones arrive through onPostExecute.
					Dispatcher.runOnUIthread(() -> imageCacheItem.setResult(null));
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					// A response that is not successful is closed without reading its body, and it
					// resolves the item with null.
					if (!response.isSuccessful()) {
						response.close();
						Dispatcher.runOnUIthread(() -> imageCacheItem.setResult(null));
						return;
					}
					byte[] bytes = response.body().bytes();
					if (bytes != null) {
						decodeBitmap(imageCacheItem, bytes);
					} else {
						Dispatcher.runOnUIthread(() -> imageCacheItem.setResult(null));
					}

				}
			});
		}
	}

	/**
	 * A null or empty URL calls the completion at once with null and creates no cache item.
	 * Otherwise the list is searched linearly by URL: two calls for one URL before its download
	 * ends share one item, and the second callback is queued. The callback is registered before
	 * loadImage runs, so it is already queued when any result arrives.
	 */
	public void getImage(String url, Consumer<Bitmap> completion) {
		if (TextUtils.isEmpty(url)) {
			completion.accept(null);
			return;
		}
		//check cache
		ImageCacheItem imageCacheItem = null;
		for (ImageCacheItem item : images) {
			if (url.equals(item.getKey())) {
				imageCacheItem = item;
				break;
			}
		}
		if (imageCacheItem == null) {
			ImageCacheItem item = new ImageCacheItem(url);
			item.registerCompletion(completion);
			images.add(item);
			loadImage(url, item);
		} else {
			imageCacheItem.registerCompletion(completion);
		}
	}

}
