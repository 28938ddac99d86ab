/*
 * Keeps static, name-keyed registries of callbacks, one HashMap per event kind, and lets other
 * code fire a kind so that every callback registered for it receives the value. Register methods
 * store callbacks through putConsumer or putRunnable. The matching fire methods hand a value to
 * fireConsumers or runRunnables, and the two sides share only the static maps. A fire call reaches
 * only the callbacks registered before it, and reusing a name swaps the callback. The class also
 * holds one current session record, which setCurrentSession writes and getCurrentSession reads
 * back.
 */
package prineNo.endInte.inInstantiated.analytics;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

public class EventHub {
	/**
	 * Tag for every AppLogger call in this class; StringDecoder produces it once, when the class
	 * loads.
	 */
	private static final String logTag = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-44);

	/**
	 * Holds the last record built by setCurrentSession and stays null until that method is first
	 * called.
	 */
	private static EventRecord currentSession = null;

	/**
	 * Each map below keys callbacks by a caller-chosen name, so an event kind holds at most one
	 * callback per name. The maps are static and nothing locks them, so registering and firing
	 * from different threads needs coordination outside this class.
	 */
	private static final HashMap<String, Consumer<String>> stringCallbacks = new HashMap<>();
	private static final HashMap<String, Consumer<String>> textCallbacks = new HashMap<>();
	private static final HashMap<String, Consumer<String>> labelCallbacks = new HashMap<>();
	private static final HashMap<String, Consumer<String>> urlCallbacks = new HashMap<>();

	private static final HashMap<String, Consumer<Integer>> countCallbacks = new HashMap<>();
	private static final HashMap<String, Consumer<AdImpressionData>> payloadCallbacks = new HashMap<>();

	private static final HashMap<String, Consumer<Integer>> indexCallbacks = new HashMap<>();
	private static final HashMap<String, Consumer<Integer>> ratingCallbacks = new HashMap<>();
	private static final HashMap<String, Consumer<Integer>> scoreCallbacks = new HashMap<>();

	/**
	 * The only map of Runnables: its callbacks take no value, and fireActions runs them through
	 * runRunnables.
	 */
	private static final HashMap<String, Runnable> actionCallbacks = new HashMap<>();
	private static final HashMap<String, Consumer<Integer>> levelCallbacks = new HashMap<>();

	private static final HashMap<String, Consumer<Integer>> sizeCallbacks = new HashMap<>();

	private static final HashMap<String, Consumer<Integer>> volumeCallbacks = new HashMap<>();

	/**
	 * Receives the RevenueEvent objects that fireRecord builds.
	 */
	private static final HashMap<String, Consumer<RevenueEvent>> recordCallbacks = new HashMap<>();

	private static final HashMap<String, Consumer<String>> nameCallbacks = new HashMap<>();

	private static final HashMap<String, Consumer<String>> messageCallbacks = new HashMap<>();

	/**
	 * Logs the container label and name, then stores the callback under that name. Any entry
	 * already under the name is dropped first, so registering twice with one name leaves only the
	 * second callback.
	 */
	private static <T> void putRunnable(String container, HashMap<String, Runnable> map, String name, Runnable callback) {
		AppLogger.debug(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-44) + container + " " + name);
		if (map.containsKey(name)) {
			map.remove(name);
		}
		map.put(name, callback);
	}

	/**
	 * Generic counterpart of putRunnable, used by every register method except registerAction. T
	 * ties the callback's input type to its map, for example Consumer<Integer> into
	 * countCallbacks. A null callback is stored as given and later skipped by fireConsumers.
	 */
	private static <T> void putConsumer(String container, HashMap<String, Consumer<T>> map, String name, Consumer<T> callback) {
		AppLogger.debug(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-44) + container + " " + name);
		if (map.containsKey(name)) {
			map.remove(name);
		}
		map.put(name, callback);
	}

	/**
	 * Same replace-by-name step, for maps of Function<T, Boolean> callbacks, the shape that
	 * testFunctions reads.
	 */
	private static <T> void replaceEntry(String container, HashMap<String, Function<T, Boolean>> map, String name, Function<T, Boolean> callback) {
		AppLogger.debug(logTag, StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}) + container + " " + name);
		if (map.containsKey(name)) {
			map.remove(name);
		}
		map.put(name, callback);
	}

	/**
	 * Delivers obj to each stored callback in HashMap key order, which is unspecified and not
	 * registration order. Null entries are skipped. Each call has its own try, so an exception
	 * from one callback is logged with its message and the rest still run. The iterator sits
	 * outside the try, so a callback that adds or removes entries in the same map can make the
	 * loop throw ConcurrentModificationException to the caller.
	 */
	private static <T> void fireConsumers(String container, HashMap<String, Consumer<T>> map, T obj) {
		AppLogger.debug(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-44) + container);
		for (String key : map.keySet()) {
			Consumer<T> callback = map.get(key);
			if (callback == null) {
				continue;
			}
			try {
				callback.accept(obj);
			} catch (Exception e) {
				AppLogger.error(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-44) + container
						+ StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}) + e.getMessage());
			}
		}
	}

	/**
	 * Same loop as fireConsumers, but for Runnables, which take no argument; a failure is logged
	 * per callback and the loop carries on.
	 */
	private static <T> void runRunnables(String container, HashMap<String, Runnable> map) {
		AppLogger.debug(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-44) + container);
		for (String key : map.keySet()) {
			Runnable callback = map.get(key);
			if (callback == null) {
				continue;
			}
			try {
				callback.run();
			} catch (Exception e) {
				AppLogger.error(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-44) + container
						+ StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}) + e.getMessage());
			}
		}
	}

	/**
	 * Applies each non-null predicate to obj and returns true when at least one returned true. It
	 * does not stop at the first true, and an empty map gives false. A callback that throws, or
	 * returns a null Boolean (which fails on unboxing), is logged and counts as false. For
	 * example, results true, exception, false yield true.
	 */
	private static <T> boolean testFunctions(String container, HashMap<String, Function<T, Boolean>> map, T obj) {
		AppLogger.debug(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-44) + container);
		boolean returnVal = false;
		for (String key : map.keySet()) {
			Function<T, Boolean> callback = map.get(key);
			if (callback == null) {
				continue;
			}
			try {
				boolean result = callback.apply(obj);
				if (result) {
					returnVal = true;
				}
			} catch (Exception e) {
				AppLogger.error(logTag, StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}) + container
						+ StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}) + e.getMessage());
			}
		}
		return returnVal;
	}

	/**
	 * Registers a Consumer that fireStringEvent feeds; the decoded first argument only labels the
	 * log lines.
	 */
	public static void registerStringListener(String name, Consumer<String> callback) {
		putConsumer(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-44), stringCallbacks, name, callback);
	}

	public static void registerNameListener(String name, Consumer<String> callback) {
		putConsumer(StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}), nameCallbacks, name, callback);
	}

	public static void registerTextListener(String name, Consumer<String> callback) {
		putConsumer(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}), textCallbacks, name, callback);
	}

	public static void registerLabelListener(String name, Consumer<String> callback) {
		putConsumer(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-44), labelCallbacks, name, callback);
	}

	public static void registerUrlListener(String name, Consumer<String> callback) {
		putConsumer(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}), urlCallbacks, name, callback);
	}

	public static void registerMessageListener(String name, Consumer<String> callback) {
		putConsumer(StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}), messageCallbacks, name, callback);
	}

	/**
	 * Integer kinds such as count take boxed Integer callbacks, while the matching fire methods
	 * take an int that is autoboxed on delivery.
	 */
	public static void registerCountListener(String name, Consumer<Integer> callback) {
		putConsumer(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}), countCallbacks, name, callback);
	}

	public static void registerPayloadListener(String name, Consumer<AdImpressionData> callback) {
		putConsumer(StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}), payloadCallbacks, name, callback);
	}

	public static void registerIndexListener(String name, Consumer<Integer> callback) {
		putConsumer(StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}), indexCallbacks, name, callback);
	}

	public static void registerSizeListener(String name, Consumer<Integer> callback) {
		putConsumer(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}), sizeCallbacks, name, callback);
	}

	public static void registerVolumeListener(String name, Consumer<Integer> callback) {
		putConsumer(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}), volumeCallbacks, name, callback);
	}

	public static void registerRatingListener(String name, Consumer<Integer> callback) {
		putConsumer(StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}), ratingCallbacks, name, callback);
	}

	public static void registerLevelListener(String name, Consumer<Integer> callback) {
		putConsumer(StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}), levelCallbacks, name, callback);
	}

	public static void registerScoreListener(String name, Consumer<Integer> callback) {
		putConsumer(StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}), scoreCallbacks, name, callback);
	}

	/**
	 * Registers a no-argument callback for fireActions; a later call with the same name replaces
	 * it.
	 */
	public static void registerAction(String name, Runnable callback) {
		putRunnable(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}), actionCallbacks, name, callback);
	}

	public static void registerRecordListener(String name, Consumer<RevenueEvent> callback) {
		putConsumer(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}), recordCallbacks, name, callback);
	}

	/**
	 * Copies the five arguments into a fresh RevenueEvent and hands that single object to every
	 * record listener. Listeners therefore share it and see field changes made by earlier
	 * listeners. revenue is a boxed Double and may be null, and no argument is checked here.
	 */
	public static void fireRecord(String productName, String purchaseData, String dataSignature, Double revenue, String currency) {
		RevenueEvent record = new RevenueEvent();
		record.productName = productName;
		record.purchaseData = purchaseData;
		record.dataSignature = dataSignature;
		record.revenue = revenue;
		record.currency = currency;
		fireConsumers(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}), recordCallbacks, record);
	}

	/**
	 * With no listeners registered, this only writes the debug log line.
	 */
	public static void fireStringEvent(String str) {
		fireConsumers(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-44), stringCallbacks, str);
	}

	public static void fireName(String str) {
		fireConsumers(StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}), nameCallbacks, str);
	}

	public static void fireText(String str) {
		fireConsumers(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}), textCallbacks, str);
	}

	public static void fireLabel(String str) {
		fireConsumers(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-44), labelCallbacks, str);
	}

	public static void fireUrl(String str) {
		fireConsumers(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}), urlCallbacks, str);
	}

	public static void fireMessage(String str) {
		fireConsumers(StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}), messageCallbacks, str);
	}

	/**
	 * val is boxed before delivery; for example, fireCount(3) gives each count listener Integer 3.
	 */
	public static void fireCount(int val) {
		fireConsumers(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}), countCallbacks, val);
	}

	public static void firePayload(AdImpressionData val) {
		fireConsumers(StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}), payloadCallbacks, val);
	}

	public static void fireIndex(int val) {
		fireConsumers(StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}), indexCallbacks, val);
	}

	public static void fireSize(int val) {
		fireConsumers(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}), sizeCallbacks, val);
	}

	public static void fireVolume(int val) {
		fireConsumers(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}), volumeCallbacks, val);
	}

	public static void fireRating(int val) {
		fireConsumers(StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}), ratingCallbacks, val);
	}

	public static void fireLevel(int val) {
		fireConsumers(StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}), levelCallbacks, val);
	}

	public static void fireScore(int val) {
		fireConsumers(StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}), scoreCallbacks, val);
	}

	/**
	 * Runs each registered action once per call, passing nothing.
	 */
	public static void fireActions() {
		runRunnables(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}), actionCallbacks);
	}

	/**
	 * Builds a new EventRecord and replaces the stored session. The fields map as follows:
	 * sessionId goes to value, installationId to name and customerUserId to key. Records that
	 * getCurrentSession returned earlier are left unchanged.
	 */
	public static void setCurrentSession(String sessionId, String installationId, String customerUserId) {
		EventRecord record = new EventRecord();
		record.value = sessionId;
		record.name = installationId;
		record.key = customerUserId;
		currentSession = record;
	}

	/**
	 * Returns the very instance stored by setCurrentSession, or null if it was never called.
	 * Callers share that instance, so writes through it are seen by later callers.
	 */
	public static EventRecord getCurrentSession() {
		return currentSession;
	}
}
