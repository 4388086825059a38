/*
 * Holds an integer tag and three untyped slots, primary, secondary and tertiary, whose contents
 * depend entirely on which constructor filled them. Each instance method casts the slots to the
 * types its matching constructor stored, so a method works only on a holder built by that
 * constructor. The roles include: an HTTPS GET with query parameters and headers, a view-model
 * lookup, styled-attribute resolution, a three-level POI category tree, timed cues with sorted
 * sample times, an SVG document with an id cache, image header probing over a rewindable
 * descriptor, and marker selection tracked against visible map bounds. toString and clone switch
 * on the tag, and static helpers build query URLs, parse and search SVG trees, build key records
 * from prefix codes and hash the installed package file.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ServiceLifecycleDispatcher;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.work.impl.foreground.SystemForegroundService;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.dorvivel.tracks.GoogleEarthActivity;
import com.dorvivel.tracks.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import org.mapsforge.poi.storage.PoiCategory;
import org.mapsforge.poi.storage.PoiCategoryManager;
import org.mapsforge.poi.storage.PoiPersistenceManager;
import org.mapsforge.poi.storage.UnknownPoiCategoryException;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat.FontCallback;

/**
 * The interfaces are implemented all at once, but each one only makes sense on a holder whose
 * slots match what its methods cast them to.
 */
public final class TaggedDataHolder
	implements CueSource, ContentInfoSource, EngineFailureCallback, MarkerCollection, ImageReaderSource, AnalyticsLogger, AnalyticsReceiver, RequestFactory, CompletionListener, Transformer2
{
	/**
	 * Built with tag 1, for which toString returns primary, so this instance prints as CS_GEO.
	 */
	public static final TaggedDataHolder CS_GEO_INSTANCE;

	/**
	 * Both constants carry the same value, Long.MIN_VALUE + 1, and differ only in their first
	 * constructor argument.
	 */
	public static final ErrorAction unsetTimeUsPrimary;
	public static final ErrorAction unsetTimeUsSecondary;
	public int type;
	public Object primary;
	public Object secondary;
	public Object tertiary;

	static
	{
		CS_GEO_INSTANCE = new TaggedDataHolder(1, "CS_GEO", null, null);
		unsetTimeUsPrimary = new ErrorAction(2, Long.MIN_VALUE + 1);
		unsetTimeUsSecondary = new ErrorAction(3, Long.MIN_VALUE + 1);
	}

	/**
	 * Tag 21 gets two empty entries and an empty list, and tag 26 gets three empty lists. Any
	 * other tag gets a TaskLoader in primary, running on a single-thread executor whose threads
	 * are named through ThreadFactoryCounter.
	 */
	public TaggedDataHolder(int type)
	{
		this.type = type;
		switch (type)
		{
			case 21:
				primary = new TimedEntry("", 0L, null);
				secondary = new TimedEntry("", 0L, null);
				tertiary = new ArrayList<>();
				break;
			case 26:
				primary = new ArrayList<>();
				secondary = new ArrayList<>();
				tertiary = new ArrayList<>();
				break;
			default:
				String str = ArraySearch.deviceInfo;
				ExecutorService executorService = Executors.newSingleThreadExecutor(
					new ThreadFactoryCounter(1, "ExoPlayer:Loader:ProgressiveMediaPeriod"));
				primary = new TaskLoader(executorService, 1);
				break;
		}
	}

	/**
	 * Only the tag is set, so all three slots stay null until something assigns them.
	 */
	public TaggedDataHolder(int type, boolean b)
	{
		this.type = type;
	}

	/**
	 * The arguments rotate: o goes to tertiary, o2 to primary and o3 to secondary, so callers must
	 * pass them in that order.
	 */
	public TaggedDataHolder(Object o, Object o2, Object o3, int type, boolean b)
	{
		this.type = type;
		primary = o2;
		secondary = o3;
		tertiary = o;
	}

	/**
	 * Holds a key record with tag 0: the proto key in secondary, its parsed form in primary and
	 * the prefix type in tertiary. fromProto is the usual way to build one.
	 */
	public TaggedDataHolder(KeysetKey key, ParsedKey parsedKey, PrefixType prefixType)
	{
		type = 0;
		secondary = key;
		primary = parsedKey;
		tertiary = prefixType;
	}

	public TaggedDataHolder(int i, Object arg, Object arg2, Object arg3)
	{
		this.type = i;
		this.primary = arg;
		this.secondary = arg2;
		this.tertiary = arg3;
	}

	/**
	 * secondary and tertiary are assigned before the task is submitted, so the task, which
	 * receives this holder, can read them; primary is assigned only after submit returns.
	 */
	public TaggedDataHolder(Context context, Executor executor, SignalCollector collector, SignalOptions options)
	{
		this.type = 24;
		secondary = options;
		tertiary = collector;
		primary =
			AsyncRunner.submit(
				new ContextTask(0, this, context),
				executor);
	}

	/**
	 * For tag 22, secondary stores each cue's start and end at indexes 2i and 2i+1 in list order,
	 * and tertiary is a sorted copy of all those times. For example, cues [0,5) and [2,3) give
	 * secondary {0,5,2,3} and tertiary {0,2,3,5}. getCuesAtTime reads secondary, while getLongAt
	 * and getSampleCount read tertiary.
	 */
	public TaggedDataHolder(ArrayList list)
	{
		this.type = 22;
		// The list is copied before it is wrapped, so later changes to the caller's list do not
		// reach primary.
		primary = Collections.unmodifiableList(new ArrayList<>(list));
		secondary = new long[list.size() * 2];
		for (int i = 0; i < list.size(); i++)
		{
			TimedCue timedCue = (TimedCue)list.get(i);
			long[] jArr = (long[])secondary;
			long b = timedCue.startTimeUs;
			int i2 = i * 2;
			jArr[i2] = b;
			jArr[i2 + 1] = timedCue.endTimeUs;
		}
		long[] copyOf = Arrays.copyOf((long[])secondary, ((long[])secondary).length);
		tertiary = copyOf;
		Arrays.sort(copyOf);
	}

	/**
	 * For tag 23, secondary is an array sized to the format list; configureCaptionTracks fills it
	 * one slot per format, by index.
	 */
	public TaggedDataHolder(List list)
	{
		this.type = 23;
		primary = list;
		secondary = new TrackSink[list.size()];
		tertiary = new LazyHolder(new TaggedWrapper(29, this));
	}

	/**
	 * For tag 21, secondary is a clone of the entry rather than the same object, so changing one
	 * does not change the other; clone relies on this constructor.
	 */
	public TaggedDataHolder(TimedEntry entry)
	{
		this.type = 21;
		primary = entry;
		secondary = entry.clone();
		tertiary = new ArrayList<>();
	}

	/**
	 * For tag 16, the getClass calls throw NullPointerException on a null argument before any slot
	 * is set. A LoadTask receiving this holder, a main-looper handler and the router runs on a
	 * cached pool. shutdown lets that task finish but refuses any later submissions.
	 */
	public TaggedDataHolder(PoiPersistenceManager poiPersistenceManager, String str, ArrayList arrayList, TaskRouter taskRouter)
	{
		this.type = 16;
		poiPersistenceManager.getClass();
		str.getClass();
		arrayList.getClass();
		primary = poiPersistenceManager;
		secondary = str;
		tertiary = arrayList;
		ExecutorService executorService = Executors.newCachedThreadPool();
		Handler handler = new Handler(Looper.getMainLooper());
		ColorHolder holder = new ColorHolder();
		holder.values = new ArrayList();
		executorService.submit(new LoadTask(
			holder,
			this,
			handler,
			taskRouter,
			1));
		executorService.shutdown();
	}

	/**
	 * For tag 18, new Handler() binds to the calling thread's looper, so this constructor must run
	 * on a thread that has one; postFrameCallback posts to that handler.
	 */
	public TaggedDataHolder(SystemForegroundService systemForegroundService)
	{
		this.type = 18;
		primary = new LifecycleRegistry(systemForegroundService);
		secondary = new Handler();
	}

	/**
	 * For tag 10, primary is the base URL and secondary the query parameters. tertiary starts as
	 * an empty header map that putParam fills and fetchResponse sends.
	 */
	public TaggedDataHolder(HashMap hashMap, String str)
	{
		this.type = 10;
		primary = str;
		secondary = hashMap;
		tertiary = new HashMap();
	}

	/**
	 * For tag 20, each getClass call rejects a null argument with NullPointerException before the
	 * slots are assigned.
	 */
	public TaggedDataHolder(ViewModelStore store, ViewModelProvider.Factory provider, CreationExtras extras)
	{
		this.type = 20;
		store.getClass();
		provider.getClass();
		extras.getClass();
		primary = store;
		secondary = provider;
		tertiary = extras;
	}

	/**
	 * For tag 3, secondary is a fresh private object that logAnalyticsEvent synchronizes on, so
	 * only one event waits for its callback at a time.
	 */
	public TaggedDataHolder(LocationSink locationSink)
	{
		this.type = 3;
		secondary = new Object();
		primary = locationSink;
	}

	/**
	 * primary depends on the API level: 34 and up get the Api34 receiver, 33 gets the Api33 one,
	 * and lower levels leave it null.
	 */
	public TaggedDataHolder(ContentCallback callback, View view)
	{
		this.type = 14;
		int i2 = Build.VERSION.SDK_INT;
		primary = i2 >= 34 ? new ContentReceiverApi34() : i2 >= 33 ? new ContentReceiverApi33() : null;
		secondary = callback;
		tertiary = view;
	}

	/**
	 * For tag 5, the same LinkedHashSet object goes into primary and into the connection, so
	 * flushPending sees whatever the connection and other holders put into it.
	 */
	public TaggedDataHolder(AppHandle appHandle, InstallationsHandle installationsHandle, FetchHandler fetchHandler, CacheClient cacheClient, Context context, MetadataClient metadataClient, ScheduledExecutorService scheduledExecutorService)
	{
		this.type = 5;
		LinkedHashSet linkedHashSet = new LinkedHashSet<>();
		primary = linkedHashSet;
		secondary = new RealtimeConnection(appHandle, installationsHandle, fetchHandler, cacheClient, context, linkedHashSet, metadataClient, scheduledExecutorService);
		tertiary = scheduledExecutorService;
	}

	public TaggedDataHolder(ViewModelStore store, ViewModelProvider.Factory provider)
	{
		this(store, provider, CreationExtras.Empty.INSTANCE);
		store.getClass();
	}

	/**
	 * For tag 19, the TypedArray in secondary must be released with recycleAttributes once the
	 * resolve methods are done with it.
	 */
	public TaggedDataHolder(Context context, TypedArray typedArray)
	{
		this.type = 19;
		primary = context;
		secondary = typedArray;
	}

	/**
	 * An owner that supplies its own defaults provides both the factory and the creation extras;
	 * any other owner gets NewInstanceFactory and empty extras.
	 */
	public TaggedDataHolder(ViewModelStoreOwner owner)
	{
		this(owner.getViewModelStore(),
			owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : ViewModelProvider.NewInstanceFactory.getInstance(),
			owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
		owner.getClass();
	}

	/**
	 * Both branches store one new node in both secondary and tertiary, so the list starts with
	 * head and tail on the same node. toString walks from the head's successor, so that first
	 * node's own value is never printed. Tag 25 uses ValueNode and every other tag uses
	 * TaskRouter, but toString only walks TaskRouter nodes for tag 15.
	 */
	public TaggedDataHolder(String methodName, int i)
	{
		this.type = i;
		switch (i)
		{
			case 25:
				secondary = new ValueNode(11);
				tertiary = secondary;
				primary = methodName;
				break;
			default:
				secondary = new TaskRouter(13, false);
				tertiary = secondary;
				primary = methodName;
				break;
		}
	}

	/**
	 * For tag 11, the null checks run before their slot is set. Wrapping the descriptor in a
	 * rewinder lets each header probe start from the beginning of the file.
	 */
	public TaggedDataHolder(ParcelFileDescriptor parcelFileDescriptor, ArrayList arrayList, BufferPool pool)
	{
		this.type = 11;
		com.google.android.gms.common.internal.Preconditions.checkNotNull(pool, "Argument must not be null");
		primary = pool;
		com.google.android.gms.common.internal.Preconditions.checkNotNull(arrayList, "Argument must not be null");
		secondary = arrayList;
		tertiary = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
	}

	public static String buildUrlWithParams(HashMap map, String str)
		throws UnsupportedEncodingException
	{
		StringBuilder stringBuilder = new StringBuilder();
		Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
		// The first pair is written without a leading & so the query does not start with an empty
		// field.
		if (it.hasNext())
		{
			Map.Entry<String, String> next = it.next();
			stringBuilder.append(next.getKey());
			stringBuilder.append("=");
			stringBuilder.append((next.getValue() != null) ? URLEncoder.encode(next.getValue(), "UTF-8") : "");
		}
		while (it.hasNext())
		{
			Map.Entry<String, String> next2 = it.next();
			stringBuilder.append("&");
			stringBuilder.append(next2.getKey());
			stringBuilder.append("=");
			stringBuilder.append((next2.getValue() != null) ? URLEncoder.encode(next2.getValue(), "UTF-8") : "");
		}
		String string = stringBuilder.toString();
		// An empty map returns the base URL unchanged, with no trailing ?.
		if (string.isEmpty())
		{
			return str;
		}
		if (str.contains("?"))
		{
			// A base that already ends in & takes the query as is, which avoids a doubled &&.
			if (str.endsWith("&"))
			{
				return str.concat(string);
			}
			return str.concat("&".concat(string));
		}
		else
		{
			return StringHelper.concat(str, "?", string);
		}
	}

	/**
	 * Checks the container's own id first, then searches its children depth-first in order and
	 * returns the first match, or null. Only children that are SvgElement instances are examined,
	 * and of those only the ones that are also containers are searched further.
	 */
	public static SvgElement findElementById(SvgContainer container, String str)
	{
		SvgElement secondaryComponent = (SvgElement)container;
		if (str.equals(secondaryComponent.id))
		{
			return secondaryComponent;
		}
		for (SvgNode graphicComponent : (List<SvgNode>)container.getChildren())
		{
			if (graphicComponent instanceof SvgElement)
			{
				SvgElement secondaryComponent2 = (SvgElement)graphicComponent;
				if (str.equals(secondaryComponent2.id))
				{
					return secondaryComponent2;
				}
				if (graphicComponent instanceof SvgContainer)
				{
					SvgElement secondaryComponent3 = findElementById((SvgContainer)graphicComponent, str);
					if (secondaryComponent3 != null)
					{
						return secondaryComponent3;
					}
				}
			}
		}
		return null;
	}

	public static TaggedDataHolder parseSvgStream(InputStream inputStream)
		throws SvgParseException
	{
		SvgParser parser = new SvgParser();
		// The parser's state fields are reset explicitly before use, so parsing starts with no
		// document, no current element and no open metadata or style block.
		parser.document = null;
		parser.currentElement = null;
		parser.ignoring = false;
		parser.inMetadata = false;
		parser.metadataTag = null;
		parser.metadataText = null;
		parser.inStyle = false;
		parser.styleText = null;

		InputStream bufferedInputStream = inputStream;
		if (!inputStream.markSupported())
			bufferedInputStream = new BufferedInputStream(inputStream);

		try
		{
			// mark and reset put back the two peeked bytes, so the parser (or the gzip stream)
			// still sees the stream from its first byte.
			bufferedInputStream.mark(3);
			int i = bufferedInputStream.read() + (bufferedInputStream.read() << 8);
			bufferedInputStream.reset();
			// 35615 is the gzip magic number read little-endian
			if (i == 35615)
			{
				bufferedInputStream = new BufferedInputStream(new GZIPInputStream(bufferedInputStream));
			}
		} catch (IOException ex)
		{
		}

		try
		{
			// The mark allows a reset back to the start while no more than 4096 bytes have been
			// read since this point.
			bufferedInputStream.mark(4096);
			parser.parse(bufferedInputStream);
			return parser.document;
		} finally
		{
			// The stream is closed whether parsing succeeds or throws; a failure to close is only
			// logged, so it never replaces the parse result or the parse exception.
			try
			{
				bufferedInputStream.close();
			} catch (IOException ex2)
			{
				Log.e("SVGParser",
					"Exception thrown closing input stream");
			}
		}
	}

	public static TaggedDataHolder fromStyledAttributes(int i, int i2, Context context, AttributeSet attributeSet, int[] iArr)
	{
		// obtainStyledAttributes takes the default style attribute and default style resource in
		// that order, which here are i and i2. The returned holder owns the TypedArray.
		return new TaggedDataHolder(context, context.obtainStyledAttributes(attributeSet, iArr, i, i2));
	}

	/**
	 * Maps the prefix type to a code from 2 to 7 and builds the key, then goes through fromProto,
	 * so the result is parsed exactly like a stored key. For example, PREFIX_4 becomes code 4, and
	 * fromProto turns 4 - 2 = 2 back into PREFIX_4.
	 */
	public static TaggedDataHolder createFromKeyTemplate(String str, PrefixType prefixType, KeyValue keyValue)
		throws GeneralSecurityException
	{
		KeysetKeyBuilder builder = KeysetKey.newBuilder();
		// ensureMutable is called before every setter on the builder instance, to make it writable
		// before that change.
		builder.ensureMutable();
		((KeysetKey)builder.instance).setTypeUrl(str);
		int i;
		if (prefixType == PrefixType.PREFIX_2)
		{
			i = 2;
		}
		else if (prefixType == PrefixType.PREFIX_3)
		{
			i = 3;
		}
		else if (prefixType == PrefixType.PREFIX_4)
		{
			i = 4;
		}
		else if (prefixType == PrefixType.PREFIX_5)
		{
			i = 5;
		}
		else if (prefixType == PrefixType.PREFIX_6)
		{
			i = 6;
		}
		else if (prefixType == PrefixType.PREFIX_7)
		{
			i = 7;
		}
		else
		{
			throw new GeneralSecurityException("Unknown OutputPrefixType ".concat(prefixType.label));
		}
		builder.ensureMutable();
		((KeysetKey)builder.instance).setPrefixCode(i);
		builder.ensureMutable();
		((KeysetKey)builder.instance).setValue(keyValue);
		return fromProto((KeysetKey)builder.build());
	}

	public static TaggedDataHolder fromProto(KeysetKey key)
		throws GeneralSecurityException
	{
		// The key data is parsed first, so a parse failure is thrown before the prefix code is
		// checked.
		ParsedKey parsedKey = KeyParser.parse(key.getKeyData());
		int i = key.getPrefixCode() - 2;
		PrefixType prefixType;
		switch (i)
		{
		case 0: prefixType = PrefixType.PREFIX_2; break;
		case 1: prefixType = PrefixType.PREFIX_3; break;
		case 2: prefixType = PrefixType.PREFIX_4; break;
		case 3: prefixType = PrefixType.PREFIX_5; break;
		case 4: prefixType = PrefixType.PREFIX_6; break;
		case 5: prefixType = PrefixType.PREFIX_7; break;
		// Codes outside 2 to 7 are rejected, and the message shows the shifted value: code 8
		// reports 6, and code 1 reports -1.
		default: throw new GeneralSecurityException("Unknown OutputPrefixType ".concat(Integer.toString(i)));
		}
		return new TaggedDataHolder(
			key,
			parsedKey,
			prefixType);
	}

	/**
	 * Hashes the installed package file in 16 KiB chunks and encodes the digest with
	 * ByteEncoding's standard encoder. A missing or unreadable file, an I/O error or an
	 * unavailable algorithm all yield an empty string instead of an exception.
	 */
	public static String computeApkSha256(Context context)
	{
		String sourceDir = context.getPackageResourcePath();
		File file = new File(sourceDir);
		if (!file.exists() || !file.canRead())
		{
			return "";
		}

		try(FileInputStream stream = new FileInputStream(file))
		{
			byte[] buffer = new byte[16384];
			MessageDigest digester = MessageDigest.getInstance("SHA256");
			for (int bytes = stream.read(buffer); bytes != -1; bytes = stream.read(buffer))
			{
				digester.update(buffer, 0, bytes);
			}
			ByteEncoding encoding = ByteEncoding.INSTANCE.standard();
			byte[] digest = digester.digest();
			return encoding.encode(digest.length, digest);
		} catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException e)
		{
			return "";
		}
	}

	/**
	 * RequestQueue.ensureReady runs before anything else. The URL comes from primary and
	 * secondary, and headers come from tertiary. Both timeouts are 10 s, and the body is read as
	 * UTF-8 in 8192-char chunks. The result is the status code together with the body, or null in
	 * place of the body when there is no stream.
	 */
	public ResponseResult fetchResponse()
		throws IOException
	{
		RequestQueue.ensureReady();
		String s = null;
		InputStream inputStream = null;
		HttpsURLConnection httpsURLConnection = null;
		int code;
		try
		{
			String url = buildUrlWithParams((HashMap)secondary, (String)primary);
			String concat = "GET Request URL: ".concat(url);
			// The full URL, query included, is logged only when verbose logging is enabled for
			// that tag.
			if (Log.isLoggable("FirebaseCrashlytics", 2))
			{
				Log.v("FirebaseCrashlytics", concat, null);
			}
			httpsURLConnection = (HttpsURLConnection)new URL(url).openConnection();
			httpsURLConnection.setReadTimeout(10000);
			httpsURLConnection.setConnectTimeout(10000);
			httpsURLConnection.setRequestMethod("GET");
			Iterator<Map.Entry<String, String>> it = ((HashMap)tertiary).entrySet().iterator();
			while (it.hasNext())
			{
				Map.Entry<String, String> next = it.next();
				httpsURLConnection.addRequestProperty((String)next.getKey(), (String)next.getValue());
			}
			httpsURLConnection.connect();
			code = httpsURLConnection.getResponseCode();
			// HttpURLConnection.getInputStream throws for 4xx and 5xx responses, so those statuses
			// reach the caller as an IOException, not as a ResponseResult.
			inputStream = httpsURLConnection.getInputStream();
			if (inputStream != null)
			{
				Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
				char[] buffer = new char[8192];
				StringBuilder sb = new StringBuilder();
				while (true)
				{
					int read = reader.read(buffer);
					if (read == -1)
					{
						break;
					}
					sb.append(buffer, 0, read);
				}
				s = sb.toString();
			}
		}
		catch (Throwable e)
		{
			if (inputStream != null)
			{
				inputStream.close();
			}
			if (httpsURLConnection != null)
			{
				httpsURLConnection.disconnect();
			}
			throw e;
		}
		if (inputStream != null)
		{
			inputStream.close();
		}
		httpsURLConnection.disconnect();
		return new ResponseResult(code, s);
	}

	public ViewModel get(Class cls)
	{
		return getViewModel(cls);
	}

	/**
	 * The key is the provider's default-key prefix followed by the class's canonical name. Local
	 * and anonymous classes have no canonical name and are rejected.
	 */
	public ViewModel getViewModel(Class cls)
	{
		String canonicalName = cls.getCanonicalName();
		if (canonicalName != null)
			return getOrCreateViewModel(cls, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
		Failures.illegalArgument("Local and anonymous classes can not be ViewModels");
		return null;
	}

	public ViewModel getOrCreateViewModel(Class cls, String key)
	{
		// A new provider is built on each call, but the store in primary keeps the instances, so
		// the same key and class return the same view model.
		return new ViewModelProvider((ViewModelStore) primary, (ViewModelProvider.Factory) secondary, (CreationExtras) tertiary).get(key, cls);
	}

	/**
	 * Builds tree items three levels deep: the root's children, their children and their
	 * grandchildren, with each level sorted by its own comparator. An item is checked when the
	 * selected list holds its ID followed by the language; for example, ID 12 with "en" matches
	 * "12en". Categories below the third level are not included.
	 */
	public ArrayList buildCategoryTree()
		throws UnknownPoiCategoryException
	{
		String language = (String)secondary;
		ArrayList categories = new ArrayList();
		ArrayList selectedCategories = (ArrayList)tertiary;
		// A leading "null" string is removed from the shared selected list itself, so the change
		// stays in tertiary after this call returns.
		if (!selectedCategories.isEmpty() && Intrinsics.areEqual(selectedCategories.get(0), "null"))
		{
			selectedCategories.remove(0);
		}
		PoiCategoryManager categoryManager = ((PoiPersistenceManager)primary).getCategoryManager();
		ArrayList items = new ArrayList(categoryManager.getRootCategory().getChildren());
		Collections.sort(items, new CategoryComparator(10));
		Iterator<PoiCategory> iterator = items.iterator();
		iterator.getClass();
		while (iterator.hasNext())
		{
			PoiCategory category = iterator.next();
			TreeItem categoryNode = new TreeItem(0);
			categoryNode.setText(category.getTitle());
			categoryNode.setId(category.getID());
			// Top-level items use their own ID as their parent ID; deeper items use their real
			// parent's ID.
			categoryNode.setParentId(category.getID());
			ArrayList childNodes = new ArrayList();
			categoryNode.setChecked(selectedCategories.contains(category.getID() + language));
			ArrayList<PoiCategory> subCategories2 = new ArrayList<>(category.getChildren());
			Collections.sort(subCategories2, new CategoryComparator(11));
			Iterator<PoiCategory> subIterator2 = subCategories2.iterator();
			subIterator2.getClass();
			while (subIterator2.hasNext())
			{
				PoiCategory subCategory = subIterator2.next();
				TreeItem subNode = new TreeItem(1);
				subNode.setText(subCategory.getTitle());
				subNode.setId(subCategory.getID());
				subNode.setParentId(subCategory.getParent().getID());
				childNodes.add(subNode);
				ArrayList innerChildNodes = new ArrayList();
				subNode.setChecked(selectedCategories.contains(subCategory.getID() + language));
				ArrayList<PoiCategory> subCategories3 = new ArrayList<>(subCategory.getChildren());
				Collections.sort(subCategories3, new CategoryComparator(12));
				Iterator<PoiCategory> subIterator3 = subCategories3.iterator();
				while (subIterator3.hasNext())
				{
					PoiCategory innerSubCategory = subIterator3.next();
					TreeItem innerNode = new TreeItem(2);
					innerNode.setText(innerSubCategory.getTitle());
					innerNode.setId(innerSubCategory.getID());
					innerNode.setParentId(innerSubCategory.getParent().getID());
					innerChildNodes.add(innerNode);
					innerNode.setChecked(selectedCategories.contains(innerSubCategory.getID() + language));
				}
				subNode.addChildren(innerChildNodes);
			}
			categoryNode.addChildren(childNodes);
			categories.add(categoryNode);
		}
		Log.d("PoiCategoryTask", "" + categories);
		return categories;
	}

	/**
	 * Tries AppCompatResources by resource id first. It falls back to the TypedArray when the
	 * attribute is absent, when it is not a resource reference (id 0, for example an inline
	 * color), or when the lookup returns null.
	 */
	public ColorStateList resolveColorStateList(int i)
	{
		TypedArray typedArray = (TypedArray)secondary;
		if (typedArray.hasValue(i))
		{
			int resourceId = typedArray.getResourceId(i, 0);
			if (resourceId != 0)
			{
				ColorStateList colorStateList = AppCompatResources.getColorStateList((Context)primary, resourceId);
				if (colorStateList != null)
				{
					return colorStateList;
				}
			}
		}
		return typedArray.getColorStateList(i);
	}

	/**
	 * Same lookup order as resolveColorStateList, but a non-zero resource id always goes through
	 * AppCompatResources, even when that returns null.
	 */
	public Drawable resolveDrawable(int i)
	{
		TypedArray typedArray = (TypedArray)secondary;
		if (typedArray.hasValue(i))
		{
			int resourceId = typedArray.getResourceId(i, 0);
			if (resourceId != 0)
			{
				return AppCompatResources.getDrawable((Context)primary, resourceId);
			}
		}
		return typedArray.getDrawable(i);
	}

	/**
	 * Unlike resolveDrawable, this has no TypedArray fallback: it returns null when the attribute
	 * is missing or is not a resource reference. The cache is locked while its manager loads the
	 * drawable.
	 */
	public Drawable resolveCachedDrawable(int i)
	{
		if (((TypedArray)secondary).hasValue(i))
		{
			int resourceId = ((TypedArray)secondary).getResourceId(i, 0);
			if (resourceId != 0)
			{
				DrawableCache cache = DrawableCache.get();
				Context context = (Context)primary;
				Drawable drawable;
				synchronized (cache)
				{
					drawable = cache.manager.getDrawable(context, resourceId, true);
				}
				return drawable;
			}
		}
		return null;
	}

	/**
	 * The TypedValue in tertiary is created on the first call and reused after that. The result is
	 * null when the attribute has no font resource or the context is restricted; i2 is passed on
	 * as the style.
	 */
	public Typeface resolveFont(int i, int i2, FontCallback callback)
	{
		int resourceId = ((TypedArray)secondary).getResourceId(i, 0);
		if (resourceId != 0)
		{
			if ((TypedValue)tertiary == null)
			{
				tertiary = new TypedValue();
			}
			Context context = (Context)primary;
			TypedValue typedValue = (TypedValue)tertiary;
			ThreadLocal threadLocal = FontLoader.TYPED_VALUE;
			if (!context.isRestricted())
			{
				return FontLoader.load(context, resourceId, typedValue, i2, callback, true, false);
			}
		}
		return null;
	}

	/**
	 * The pair goes into tertiary, which fetchResponse sends as request headers, not as query
	 * parameters.
	 */
	public void putParam(String str, String str2)
	{
		((HashMap)tertiary).put(str, str2);
	}

	/**
	 * Any dispatch still pending is run right away before the new event is queued, so lifecycle
	 * events are delivered in order. The new one is posted at the front of the handler's queue.
	 */
	public void postFrameCallback(Lifecycle.Event event)
	{
		ServiceLifecycleDispatcher.DispatchRunnable lastTask = (ServiceLifecycleDispatcher.DispatchRunnable)tertiary;
		if (lastTask != null)
		{
			lastTask.run();
		}
		ServiceLifecycleDispatcher.DispatchRunnable task = new ServiceLifecycleDispatcher.DispatchRunnable((LifecycleRegistry)primary, event);
		tertiary = task;
		((Handler)secondary).postAtFrontOfQueue(task);
	}

	/**
	 * A recycled TypedArray must not be used again, so none of the resolve methods may be called
	 * on this holder afterwards.
	 */
	public void recycleAttributes()
	{
		((TypedArray)secondary).recycle();
	}

	/**
	 * Uses width and height directly when both are set and usable. Otherwise one side comes from
	 * the viewBox aspect ratio: width 100 with a 200x50 viewBox gives ceil(100*50/200) = 25 for
	 * the height. With no usable size and no viewBox, the picture is 512x512.
	 */
	public Picture renderToPicture()
	{
		SvgRoot secondaryComponent = (SvgRoot)primary;
		SvgBox displayBounds = secondaryComponent.viewBox;
		SvgLength primaryLength = secondaryComponent.width;
		int picWidth, picHeight;
		// unit 9 marks a relative length that cannot size the picture
		if (primaryLength == null || primaryLength.unit == 9 || (SvgLength)secondaryComponent.height == null || ((SvgLength)secondaryComponent.height).unit == 9)
		{
			if (primaryLength != null && displayBounds != null)
			{
				picHeight = (int)Math.ceil((primaryLength.floatValue() * displayBounds.height) / displayBounds.width);
				picWidth = (int)Math.ceil((double)primaryLength.floatValue());
				return renderPicture(picWidth, picHeight);
			}
			SvgLength secondaryLength = secondaryComponent.height;
			if (secondaryLength != null && displayBounds != null)
			{
				picWidth = (int)Math.ceil(displayBounds.width * secondaryLength.floatValue() / displayBounds.height);
				picHeight = (int)Math.ceil((double)secondaryLength.floatValue());
				return renderPicture(picWidth, picHeight);
			}
			return renderPicture(512, 512);
		}
		picWidth = (int)Math.ceil((double)primaryLength.floatValue());
		picHeight = (int)Math.ceil(((SvgLength)secondaryComponent.height).floatValue());
		return renderPicture(picWidth, picHeight);
	}

	/**
	 * Records into a Picture of the given size. A null root only logs a warning and returns an
	 * empty recording. Otherwise the initial state comes from default styles with viewBox and
	 * rendering cleared, and a copy of it is pushed as the base of the state stack. The root's
	 * width and height are resolved against the target box before rendering.
	 */
	public Picture renderPicture(int width, int height)
	{
		Picture picture = new Picture();
		Canvas beginRecording = picture.beginRecording(width, height);
		SvgBox svgRect = new SvgBox(0.0f, 0.0f, width, height);
		SvgRenderer renderer = new SvgRenderer();
		renderer.canvas = beginRecording;
		renderer.document = this;
		SvgRoot svg = (SvgRoot)primary;
		if (svg == null)
		{
			Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
		}
		else
		{
			SvgBox viewBox = svg.viewBox;
			AspectRatio preserveAspectRatio = svg.preserveAspectRatio;
			renderer.state = new RenderState();
			renderer.stateStack = new Stack<>();
			// Rendering is turned off in the default state and turned back on only when the root
			// carries an explicit flag for it.
			renderer.applyStyle((RenderState)renderer.state, SvgStyle.defaults());
			((RenderState)renderer.state).viewBox = null;
			((RenderState)renderer.state).enabled = false;
			((Stack<RenderState>)renderer.stateStack).push(new RenderState((RenderState)renderer.state));
			renderer.matrixStack = new Stack<>();
			renderer.parentStack = new Stack<>();
			Boolean renderingEnabled = svg.renderingEnabled;
			if (renderingEnabled != null)
			{
				((RenderState)renderer.state).enabled = renderingEnabled;
			}
			renderer.begin();
			SvgBox targetBounds = new SvgBox(svgRect);
			SvgLength primaryLength = svg.width;
			if (primaryLength != null)
			{
				targetBounds.width = primaryLength.resolve(renderer, targetBounds.width);
			}
			SvgLength secondaryLength = svg.height;
			if (secondaryLength != null)
			{
				targetBounds.height = secondaryLength.resolve(renderer, targetBounds.height);
			}
			renderer.renderRoot(svg, targetBounds, viewBox, preserveAspectRatio);
			renderer.end();
		}
		picture.endRecording();
		return picture;
	}

	/**
	 * Removes matching outer quotes and unescapes the quote inside, drops escaped newlines and
	 * turns \A into a newline. For example, '#a' becomes #a, which is looked up as id a. Anything
	 * that is not # followed by at least one character returns null.
	 */
	public SvgElement findSelector(String str)
	{
		if (str != null)
		{
			if (str.startsWith("\"") && str.endsWith("\""))
			{
				str = str.substring(1, str.length() - 1).replace("\\\"", "\"");
			}
			else if (str.startsWith("'") && str.endsWith("'"))
			{
				str = str.substring(1, str.length() - 1).replace("\\'", "'");
			}
			String target = str.replace("\\\n", "").replace("\\A", "\n");
			if (target.length() > 1 && target.startsWith("#"))
			{
				String substring = target.substring(1);
				HashMap hashMap = (HashMap)tertiary;
				SvgElement secondaryComponent;
				if (substring != null && substring.length() != 0)
				{
					if (substring.equals(((SvgRoot)primary).id))
					{
						secondaryComponent = (SvgRoot)primary;
					}
					else if (hashMap.containsKey(substring))
					{
						secondaryComponent = (SvgElement)hashMap.get(substring);
					}
					else
					{
						// A miss is stored as null too, so containsKey is true on the next call
						// and the same id returns null without searching the tree again.
						secondaryComponent =
							findElementById(
								(SvgRoot)primary,
								substring);
						hashMap.put(substring, secondaryComponent);
					}
				}
				else
				{
					secondaryComponent = null;
				}
				return secondaryComponent;
			}
		}
		return null;
	}

	/**
	 * Refreshes the bounds in tertiary from the current projection, then selects every pending
	 * marker now inside them and drops it from the pending set. iterator.remove keeps that removal
	 * safe during the loop.
	 */
	public void refreshVisibleMarkers()
	{
		tertiary = ((DispatchHolder)primary).getProjection().getVisibleRegion().latLngBounds;
		Iterator<MapMarkerHandle> iterator = ((HashSet)secondary).iterator();
		while (iterator.hasNext())
		{
			MapMarkerHandle markerHandle = iterator.next();
			if (((LatLngBounds)tertiary).contains(markerHandle.getPosition()))
			{
				markerHandle.updateSelection(true);
				iterator.remove();
			}
		}
	}

	/**
	 * For each format in primary, advances the track ids, creates a track of type 3 and writes it
	 * into the matching slot of secondary. Only CEA-608 and CEA-708 sample types pass the check. A
	 * format without an id takes the generated format id, and the container type is always
	 * video/mp2t.
	 */
	public void configureCaptionTracks(TrackOutputFactory outputFactory, TrackIds trackIds) {
		for (int i = 0; i < ((TrackSink[])secondary).length; i++) {
			trackIds.next();
			trackIds.ensureInitialized();
			TrackSink track = outputFactory.createTrack(trackIds.trackId, 3);
			StreamFormat format = (StreamFormat) ((List) primary).get(i);
			String sampleMimeType = format.sampleMimeType;
			Checks2.checkArgument("application/cea-608".equals(sampleMimeType)
					|| "application/cea-708".equals(sampleMimeType),
				"Invalid closed caption MIME type provided: %s", sampleMimeType);
			String formatId = format.id;
			if (formatId == null)
			{
				trackIds.ensureInitialized();
				formatId = trackIds.formatId;
			}
			StreamFormatBuilder formatBuilder = new StreamFormatBuilder();
			formatBuilder.id = formatId;
			formatBuilder.setContainerMimeType("video/mp2t");
			formatBuilder.setSampleMimeType(sampleMimeType);
			formatBuilder.roleFlags = format.roleFlags;
			formatBuilder.selectionFlags = format.selectionFlags;
			formatBuilder.accessibilityChannel = format.accessibilityChannel;
			formatBuilder.initializationData = format.initializationData;
			track.setFormat(new StreamFormat(formatBuilder));
			((TrackSink[]) secondary)[i] = track;
		}
	}

	/**
	 * Values from the config keys in secondary come first, in list order, and empty ones are
	 * skipped. The dynamite module flag and the 21 listed flags follow in that order, collected in
	 * a separate list that is appended at the end.
	 */
	public ArrayList collectExperimentIds()
	{
		ArrayList experimentIds = new ArrayList();
		List<ConfigKey> configKeyExperimentIds = (List)secondary;
		Iterator<ConfigKey> iterator = configKeyExperimentIds.iterator();
		while (iterator.hasNext())
		{
			ConfigKey configKey = iterator.next();
			String experimentId = (String)AdSettings.INSTANCE.flagStore.get(configKey);
			if (!TextUtils.isEmpty((CharSequence)experimentId))
			{
				experimentIds.add(experimentId);
			}
		}
		ArrayList moduleExperimentIds = new ArrayList();
		TrackFetcher moduleExperiment = new TrackFetcher("gad:dynamite_module:experiment_id", "", 4, 21);
		CameraUpdateFactory.addFlagValue(moduleExperimentIds, moduleExperiment);
		TrackFetcher[] gmaExperimentIds =
			{
				ExperimentFlags.EXPERIMENT_1,
				ExperimentFlags.EXPERIMENT_2,
				ExperimentFlags.EXPERIMENT_3,
				ExperimentFlags.EXPERIMENT_4,
				ExperimentFlags.EXPERIMENT_5,
				ExperimentFlags.EXPERIMENT_6,
				ExperimentFlags.EXPERIMENT_7,
				ExperimentFlags.EXPERIMENT_8,
				ExperimentFlags.EXPERIMENT_9,
				ExperimentFlags.EXPERIMENT_10,
				ExperimentFlags.EXPERIMENT_11,
				ExperimentFlags.EXPERIMENT_12,
				ExperimentFlags.EXPERIMENT_13,
				ExperimentFlags.EXPERIMENT_14,
				ExperimentFlags.EXPERIMENT_15,
				ExperimentFlags.EXPERIMENT_16,
				ExperimentFlags.EXPERIMENT_17,
				ExperimentFlags.EXPERIMENT_18,
				ExperimentFlags.EXPERIMENT_19,
				ExperimentFlags.EXPERIMENT_20,
				ExperimentFlags.EXPERIMENT_21
			};
		for (TrackFetcher gmaExperimentId : gmaExperimentIds)
		{
			CameraUpdateFactory.addFlagValue(moduleExperimentIds, gmaExperimentId);
		}
		experimentIds.addAll(moduleExperimentIds);
		return experimentIds;
	}

	/**
	 * Appends, in order, the non-empty values for the config keys in tertiary and then the value
	 * of one extra flag, after everything collectExperimentIds returns.
	 */
	public ArrayList collectAllExperimentIds()
	{
		ArrayList allIds = collectExperimentIds();
		List<ConfigKey> configKeyExperimentIds = (List)tertiary;
		Iterator<ConfigKey> iterator = configKeyExperimentIds.iterator();
		while (iterator.hasNext())
		{
			ConfigKey configKey = iterator.next();
			String experimentId = (String)AdSettings.INSTANCE.flagStore.get(configKey);
			if (!TextUtils.isEmpty((CharSequence)experimentId))
			{
				allIds.add(experimentId);
			}
		}
		ArrayList additionalExperimentIds = new ArrayList();
		CameraUpdateFactory.addFlagValue(additionalExperimentIds, PackageHelper.EXTRA_EXPERIMENT);
		allIds.addAll(additionalExperimentIds);
		return allIds;
	}

	/**
	 * While holding the engine state's lock, sets its status to 1 and marks the engine in primary
	 * destroyable. A failure report is sent only when the reporting flag is on and a reporter
	 * exists. The report builder in secondary is reused, so its message and success fields are
	 * overwritten.
	 */
	@Override
	public void onEngineLoadFailed()
	{
		Logger2.debug("loadNewJavascriptEngine (failure): Trying to acquire lock");
		EngineState engineState = (EngineState)tertiary;
		synchronized (engineState.lock)
		{
			Logger2.debug("loadNewJavascriptEngine (failure): Lock acquired");
			engineState.status = 1;
			Logger2.debug("Failed loading new engine. Marking new engine destroyable.");
			((JsEngine)primary).markDestroyable();
			if ((Boolean) MonitoringFlags.ENGINE_FAILURE_REPORTING.get()) {
				EventReporter reporter = (EventReporter) engineState.reporter;
				if (reporter != null) {
					ReportBuilder reportBuilder = (ReportBuilder) secondary;
					reportBuilder.setMessage("Failed loading new engine");
					reportBuilder.setSuccess(false);
					reporter.report(reportBuilder.build());
				}
			}
		}
		Logger2.debug("loadNewJavascriptEngine (failure): Lock released");
	}

	/**
	 * A cue is active when start <= j < end, so a cue ending at 3 is not active at 3. Cues with an
	 * explicit line are added first, in list order. The rest are sorted by CueOrdering.DEFAULT and
	 * given lines -1, -2 and so on, with line type 1, so the first sorted cue sits on line -1.
	 */
	@Override
	public ArrayList getCuesAtTime(long j)
	{
		int i;
		ArrayList arrayList = new ArrayList();
		ArrayList arrayList2 = new ArrayList();
		for (i = 0; i < ((List)primary).size(); i++)
		{
			if ((((long[]) secondary)[i + i] <= j) && (j < ((long[]) secondary)[i + i + 1]))
			{
				TimedCue timedCue = (TimedCue)((List)primary).get(i);
				CueItem cue = timedCue.cue;
				// -Float.MAX_VALUE marks a cue without an explicit line
				if (cue.line == -3.4028235E38f)
				{
					arrayList2.add(timedCue);
				}
				else
				{
					arrayList.add(cue);
				}
			}
		}
		Collections.sort(
			arrayList2,
			CueOrdering.DEFAULT);
		for (i = 0; i < arrayList2.size(); i++)
		{
			CueItem cue = ((TimedCue)arrayList2.get(i)).cue;
			arrayList.add(new CueItem(cue.text, cue.textAlignment, cue.multiRowAlignment, cue.bitmap, -1 - i, 1,
				cue.lineAnchor, cue.position, cue.positionAnchor, cue.textSizeType, cue.textSize, cue.size,
				cue.bitmapHeight, cue.windowColor, cue.shearDegrees, cue.verticalType));
		}
		return arrayList;
	}

	/**
	 * Together with getDescription and getDataUri, reads a content record: primary holds the
	 * content URI, secondary the clip description and tertiary the data URI.
	 */
	@Override
	public Uri getUri()
	{
		return (Uri) primary;
	}

	/**
	 * For tag 21, the copy is built from a clone of primary, and the constructor clones that again
	 * for the copy's secondary, so the original's secondary is not carried over. Each entry in
	 * tertiary is cloned one by one. Every other tag uses Object.clone.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		switch (type) {
			case 21:
				TaggedDataHolder copy = new TaggedDataHolder(((TimedEntry) primary).clone());
				Iterator it = ((ArrayList) tertiary).iterator();
				while (it.hasNext()) {
					((ArrayList) copy.tertiary).add(((TimedEntry) it.next()).clone());
				}
				return copy;
			default:
				return super.clone();
		}
	}

	@Override
	public void onReset() {}

	/**
	 * Clears only the pending set; the bounds in tertiary are kept.
	 */
	@Override
	public void onCleanup()
	{
		((HashSet)secondary).clear();
	}

	@Override
	public void onCameraChanged(CameraPosition cameraPosition)
	{
		refreshVisibleMarkers();
	}

	/**
	 * Requires tertiary to hold bounds, which refreshVisibleMarkers sets. A selectable marker
	 * inside the bounds is selected at once, otherwise it waits in the pending set until a camera
	 * change brings it into view.
	 */
	@Override
	public void onItemAdded(MapMarkerHandle markerHandle)
	{
		if (!markerHandle.selectable)
		{
			return;
		}
		if (((LatLngBounds)tertiary).contains(markerHandle.getPosition()))
		{
			markerHandle.updateSelection(true);
		}
		else
		{
			((HashSet)secondary).add(markerHandle);
		}
	}

	@Override
	public ClipDescription getDescription() {
		return (ClipDescription) secondary;
	}

	/**
	 * Parsers are tried in order, each on a new stream over the same descriptor. rewinder.rewindAndGet() is
	 * called after every attempt, on success and failure alike, before the next parser opens its
	 * stream. The first result other than -1 wins, and -1 means none was found.
	 */
	@Override
	public int getOrientation() throws IOException
	{
		List parsers = (List) secondary;
		ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) tertiary;
		BufferPool pool = (BufferPool) primary;
		int size = parsers.size();
		for (int i = 0; i < size; ++i)
		{
			HeaderParser parser = (HeaderParser) parsers.get(i);
			RecyclableStream stream = null;
			int orientation;
			try
			{
				stream = new RecyclableStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
				orientation = parser.getOrientation(stream, pool);
			} catch (Throwable th)
			{
				if (stream != null)
				{
					stream.release();
				}
				rewinder.rewindAndGet();
				throw th;
			}
			stream.release();
			rewinder.rewindAndGet();
			if (orientation != -1)
			{
				return orientation;
			}
		}
		return -1;
	}

	@Override
	public Object transform(Object params) {
		// The listener is placed in the tertiary slot before connect, so it is already there when
		// the connection starts. A RemoteException is only logged, and a handle over secondary is
		// returned either way.
		AdServiceProxy proxy = (AdServiceProxy) primary;
		BinderListener listener = (BinderListener) params;
		try {
			// lets the RemoteException handler below compile
			if (false) {
				throw (RemoteException) null;
			}
			((ListenerSlot) tertiary).listener = listener;
			proxy.connect();
		} catch (RemoteException e2) {
			Logger2.error("", e2);
		}
		AdSource source = (AdSource) secondary;
		return new AdHandle(source);
	}

	@Override
	public Uri getDataUri()
	{
		return (Uri)tertiary;
	}

	@Override
	public RenderResult buildRequest(RenderRequest request)
	{
		return null;
	}

	/**
	 * The descriptor is rewound before decoding. On API 34 exactly, a hardware-config request that
	 * canUseHardware allows is first decoded as ARGB_8888 and then copied to a hardware bitmap,
	 * and the software bitmap is recycled. inPreferredConfig is set back to HARDWARE on every exit
	 * from that path, so the caller's options look unchanged.
	 */
	@Override
	public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException
	{
		FileDescriptor fileDescriptor = ((ParcelFileDescriptorRewinder)tertiary).rewindAndGet().getFileDescriptor();
		if (Build.VERSION.SDK_INT == 34 && CameraUpdateFactory.isHardwareConfig(options) && Preconditions.canUseHardware(this))
		{
			com.google.android.gms.common.internal.Preconditions.checkState(options.inPreferredConfig == Bitmap.Config.HARDWARE, "");
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			Bitmap sourceBitMap = null;
			try
			{
				sourceBitMap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
				if (sourceBitMap != null)
				{
					Bitmap hardwareBitmap =
						Preconditions.copyToHardware(
							sourceBitMap);
					sourceBitMap.recycle();
					options.inPreferredConfig = Bitmap.Config.HARDWARE;
					return hardwareBitmap;
				}
				if (sourceBitMap != null)
				{
					sourceBitMap.recycle();
				}
				options.inPreferredConfig = Bitmap.Config.HARDWARE;
				return null;
			} catch (Throwable th)
			{
				if (sourceBitMap != null)
				{
					sourceBitMap.recycle();
				}
				options.inPreferredConfig = Bitmap.Config.HARDWARE;
				throw th;
			}
		}
		return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
	}

	/**
	 * Follows the same rewind and release steps as getOrientation. The first parser that reports
	 * alpha returns true; an empty parser list, or all parsers reporting none, gives false.
	 */
	@Override
	public boolean hasAlpha()
		throws IOException
	{
		List parsers = (List) secondary;
		ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) tertiary;
		BufferPool pool = (BufferPool) primary;
		int size = parsers.size();
		for (int i = 0; i < size; i++)
		{
			HeaderParser parser = (HeaderParser)parsers.get(i);
			RecyclableStream stream = null;
			boolean f;
			try
			{
				stream = new RecyclableStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
				f = parser.hasAlpha(stream, pool);
			}
			catch (Throwable th)
			{
				if (stream != null)
				{
					stream.release();
				}
				rewinder.rewindAndGet();
				throw th;
			}
			stream.release();
			rewinder.rewindAndGet();
			if (f)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Sends the source's configuration through the proxy in primary; a RemoteException is logged
	 * and not thrown.
	 */
	@Override
	public void configure(ConfigSource source) {
		try
		{
			// lets the RemoteException handler below compile
			if (false) {
				throw (RemoteException) null;
			}
			((AdServiceProxy) primary).setConfiguration(source.toConfiguration());
		} catch (RemoteException e) {
			Logger2.error("", e);
		}
	}

	@Override
	public Object getExtra() {
		return null;
	}

	@Override
	public void onStop() {}

	/**
	 * Ignores non-selectable markers and otherwise takes the marker out of the pending set without
	 * changing its selection.
	 */
	@Override
	public void onItemRemoved(MapMarkerHandle markerHandle)
	{
		if (!markerHandle.selectable)
		{
			return;
		}
		((HashSet)secondary).remove(markerHandle);
	}

	/**
	 * A marker that was still pending is selected as it leaves the set. Its render request, if
	 * any, is invalidated whether or not it was pending.
	 */
	@Override
	public void releaseItem(MapMarkerHandle markerHandle)
	{
		if (!markerHandle.selectable)
		{
			return;
		}
		if (((HashSet)secondary).remove(markerHandle))
		{
			markerHandle.updateSelection(true);
		}
		RenderRequest request = markerHandle.request;
		if (request != null)
		{
			request.invalidate();
		}
	}

	/**
	 * Selecting shows the marker at once when it is inside the bounds, or queues it otherwise.
	 * Deselecting removes it from the queue and clears its selection. Unlike the other marker
	 * callbacks, this one does not check selectable.
	 */
	@Override
	public void setItemSelected(MapMarkerHandle markerHandle, boolean z)
	{
		HashSet hashSet = (HashSet)secondary;
		if (z)
		{
			if (((LatLngBounds)tertiary).contains(markerHandle.getPosition()))
			{
				markerHandle.updateSelection(true);
				return;
			}
			hashSet.add(markerHandle);
			return;
		}
		hashSet.remove(markerHandle);
		markerHandle.updateSelection(false);
	}

	/**
	 * Reads the sorted time array; the index must be at least 0 and below its length, which is
	 * twice the cue count.
	 */
	@Override
	public long getLongAt(int index)
	{
		Checks2.check(index >= 0);
		Checks2.check(index < ((long[]) tertiary).length);
		return ((long[]) tertiary)[index];
	}

	@Override
	public String toString()
	{
		// Tag 1 returns primary. Tags 15 and 25 print the name followed by the values after the
		// head node, as name{v1, v2}. The separator is updated only after each value is written,
		// so the first value has no leading comma. For example, values 1 and null give X{1, null}.
		switch (type)
		{
			case 1:
				return (String) primary;
			case 15:
				StringBuilder sb9 = new StringBuilder(32);
				sb9.append((String) primary);
				sb9.append('{');
				String separator = "";
				for (TaskRouter lyricsData9 = ((TaskRouter)((TaskRouter) secondary).secondary); lyricsData9 != null; lyricsData9 =
					((TaskRouter)lyricsData9.secondary),
					separator = ", ")
				{
					Object
						value =
						lyricsData9.primary;
					sb9.append(separator);
					if (value != null && value.getClass().isArray())
					{
						// Wrapping the array in an Object[] lets deepToString handle primitive
						// arrays too. Trimming the outer brackets then leaves one level: an int[]
						// {1,2} becomes [[1, 2]] and then [1, 2].
						String deepToString =
							Arrays.deepToString(new Object[]
							{
								value
							});
						sb9.append(deepToString, 1, deepToString.length() - 1);
					}
					else
					{
						sb9.append(value);
					}
				}
				return
					sb9.append('}').toString();
			case 25:
				StringBuilder sb2 = new StringBuilder(32);
				sb2.append((String) primary);
				sb2.append('{');
				String separator2 = "";
				for (ValueNode lyricsData2 = (ValueNode)((ValueNode) secondary).next; lyricsData2 != null; lyricsData2 =
					(ValueNode)lyricsData2.next,
					separator2 = ", ")
				{
					Object
						value2 =
						lyricsData2.value;
					sb2.append(separator2);
					if (value2 != null && value2.getClass().isArray())
					{
						String deepToString2 =
							Arrays.deepToString(new Object[]
							{
								value2
							});
						sb2.append(deepToString2, 1, deepToString2.length() - 1);
					}
					else
					{
						sb2.append(value2);
					}
				}
				return
					sb2.append('}').toString();
			default:
				return
					super.toString();
		}
	}

	/**
	 * Only one event waits at a time, because of the lock in secondary. The new latch is stored in
	 * tertiary before the event is logged, so a fast callback still finds it. The wait lasts at
	 * most 500 ms, and tertiary is cleared afterwards so a late callback does nothing.
	 */
	@Override
	public void logAnalyticsEvent(Bundle bundle)
	{
		synchronized (secondary) {
			io logger = io.INSTANCE;
			logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);
			tertiary = new CountDownLatch(1);
			((LocationSink) primary).logEvent(bundle);
			logger.debug("Awaiting app exception callback from Analytics...");
			try
			{
				if (((CountDownLatch) tertiary).await(500L, TimeUnit.MILLISECONDS))
				{
					logger.debug("App exception callback received from Analytics listener.");
				}
				else
				{
					logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
				}
			}
			catch (InterruptedException e)
			{
				Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
			}
			tertiary = null;
		}
	}

	/**
	 * On true, deletes the export folder under the app's external files directory, dismisses the
	 * dialog if it is showing and shows a snackbar. The output stream in tertiary is closed in
	 * both cases. Any throwable is rethrown as is, without being wrapped.
	 */
	@Override
	public void onEnabledChanged(boolean z) {
		try {
			AlertDialog dialog = (AlertDialog) secondary;
			GoogleEarthActivity googleEarthActivity = (GoogleEarthActivity) primary;
			if (z) {
				AppUtils.deleteRecursively(new File(googleEarthActivity.getExternalFilesDir(null) + "/export"));
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				AppUtils.showSnackbar(googleEarthActivity, googleEarthActivity.getResources().getString(R.string.save));
			}
			((OutputStream) tertiary).close();
		} catch (Throwable undeclared$) {
			throw rethrow(undeclared$);
		}
	}

	/** Grouping shows the markers themselves, so no other marker stands for a handle. */
	@Override
	public MapMarker resolve(MarkerHandle marker)
	{
		return null;
	}

	/**
	 * A marker is selected here only when it is selectable, still pending and now inside the
	 * bounds; it then leaves the pending set.
	 */
	@Override
	public void onItemDetached(MapMarkerHandle markerHandle)
	{
		HashSet hashSet = (HashSet)secondary;
		if ((markerHandle.selectable && hashSet.contains(markerHandle)) && ((LatLngBounds)tertiary).contains(markerHandle.getPosition()))
		{
			hashSet.remove(markerHandle);
			markerHandle.updateSelection(true);
		}
	}

	/**
	 * Probes each parser in turn on a freshly rewound stream and returns the first type that is
	 * not UNKNOWN. UNKNOWN is returned when no parser recognizes the file.
	 */
	@Override
	public ImageHeaderParser.ImageType findImageType() throws IOException
	{
		List parsers = (List) secondary;
		ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) tertiary;
		BufferPool pool = (BufferPool) primary;
		int size = parsers.size();
		for (int i = 0; i < size; ++i)
		{
			HeaderParser parser = (HeaderParser) parsers.get(i);
			RecyclableStream stream = null;
			ImageHeaderParser.ImageType imageType;
			try
			{
				stream = new RecyclableStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
				imageType = parser.getType(stream);
			}
			catch (Throwable th)
			{
				if (stream != null)
				{
					stream.release();
				}
				rewinder.rewindAndGet();
				throw th;
			}
			stream.release();
			rewinder.rewindAndGet();
			if (imageType != ImageHeaderParser.ImageType.UNKNOWN)
			{
				return imageType;
			}
		}
		return
			ImageHeaderParser.ImageType.UNKNOWN;
	}

	/**
	 * Only an _ae event counts down, and only while logAnalyticsEvent has a latch in tertiary; at
	 * any other time the callback is ignored.
	 */
	@Override
	public void onEventReceived(String name, Bundle data)
	{
		CountDownLatch countDownLatch = (CountDownLatch)tertiary;
		if (countDownLatch != null && "_ae".equals(name))
		{
			countDownLatch.countDown();
		}
	}

	/**
	 * Synchronized on this holder. Starts the connection with no delay only when the shared set
	 * holds at least one entry.
	 */
	public synchronized void flushPending()
	{
		if (!((LinkedHashSet)primary).isEmpty())
		{
			((RealtimeConnection)secondary).startWithDelay(0L);
		}
	}

	/**
	 * Counts sample times, not cues: 3 cues give 6.
	 */
	@Override
	public int getSampleCount()
	{
		return ((long[]) tertiary).length;
	}

	/**
	 * T is inferred as RuntimeException at the call site, so a checked throwable can be thrown
	 * from a method without a matching throws clause. The method always throws, so its return
	 * value is never produced.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
	{
		throw (T) throwable;
	}
}
