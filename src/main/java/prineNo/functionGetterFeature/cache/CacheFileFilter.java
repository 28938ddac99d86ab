package prineNo.functionGetterFeature.cache;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the cache's files: the plain files directly in its directory.
 */
class CacheFileFilter implements FilenameFilter {
	@Override
	public boolean accept(File dir, String name) {
		return new File(dir, name).isFile();
	}
}
