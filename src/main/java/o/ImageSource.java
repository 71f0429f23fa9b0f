/*
 * Describes where an image comes from as one of six final value types, each wrapping one field.
 * Equality and hashing use that field alone and only match instances of the same type, so a
 * FileName and an Asset holding the same string are never equal. The five variants other than
 * RawRes declare no constructor, so their field starts as null until assigned through package
 * access.
 */
package o;

import android.net.Uri;

/**
 * A source given as a raw resource, file, JSON string, asset, URL or content URI.
 */
public interface ImageSource  {

    /**
     * Source given by a raw resource id.
     */
    @InlineValue
    final class RawRes implements ImageSource{
    	 final int resId;

		public RawRes(int resId) {
			super();
			this.resId = resId;
		}

		/**
		 * Compares resource ids directly; any other type, including null, is unequal.
		 */
		public final boolean 
    	equals(java.lang.Object p0) { 
    		final int resId = this.resId;
    		if( p0 instanceof RawRes) {
    			return resId == ((RawRes) p0).resId;
    		}else {
    			return false;
    		}
    			
    	}
    	 public final String  toString() { 
    		final int resId = this.resId;
    	 	return "RawRes(resId=" + resId + ")";
    		 
    		
    	}
    	 /**
    	  * The id itself is the hash, so resId 7 hashes to 7, consistent with equals.
    	  */
    	 public final int  hashCode() {
    		final int result = resId;
    		 
    		return result;
    	}
    }

    /**
     * Source given by a file name.
     */
    @InlineValue
    final class FileName implements ImageSource{
    	/**
    	 * toString labels this variant File, not FileName.
    	 */
    	String fileName;
        public final boolean 
    	equals(java.lang.Object p0) { 
    		if( p0 instanceof FileName) {
    			 final Object other = ( (FileName)p0).fileName;
    			// A mismatch returns at once; an equal name falls through to the final return
    			// true.
    			if(!Equality.areEqual((Object) fileName, other))
    				return false;
    				
    		}else {
    			return false;
    		}
    			
    		return true;	
    	}
        public final int  hashCode() { 
            // An unset name hashes to 0 rather than throwing.
            return fileName == null ? 0 : fileName.hashCode();
	    }
    	 public final String  toString() {
     		return "File(fileName=" + fileName + ")";
     	}
    }

    /**
     * Source given by a JSON string.
     */
    @InlineValue
    final class JsonString implements ImageSource{
    	String jsonString;
    	public final boolean 
    	equals(java.lang.Object p0) { 
    		// Any non-JsonString, including null, is unequal.
    		if( p0 instanceof JsonString ) {
    			 final Object other = ( (JsonString)p0).jsonString;
    			if(!Equality.areEqual((Object) jsonString, other))
    				return false;
    				
    		}else {
    			return false;
    		}
    			
    		return true;	
    	}
    	 public final int  hashCode() { 
             return jsonString == null ? 0 : jsonString.hashCode();
	    }
    	 public final String  toString() {
     		return "JsonString(jsonString=" + jsonString + ")";
     	}
    }

    /**
     * Source given by an asset name.
     */
    @InlineValue
    final class Asset implements ImageSource{
    	 String assetName;

    	public final boolean 
    	equals(java.lang.Object p0) { 
    		if( p0 instanceof Asset) {
    			 // Only another Asset can match, and only by assetName.
    			 final Object other = ( (Asset)p0).assetName;
    			if(!Equality.areEqual((Object) assetName, other))
    				return false;
    				
    		}else {
    			return false;
    		}
    			
    		return true;	
    	}
    	 public final int  hashCode() { 
             return assetName == null ? 0 : assetName.hashCode();
	    }
    	 public final String  toString() {
     		return "Asset(assetName=" + assetName + ")";
     	}
    }

    /**
     * Source given by a url.
     */
    @InlineValue
    final class Url implements ImageSource{
    	String url;
    	public final boolean 
    	equals(java.lang.Object p0) { 
    		// Urls are matched as the stored string, with no normalisation here.
    		if( p0 instanceof Url) {
    			 final Object other = ( (Url)p0).url;
    			if(!Equality.areEqual((Object) url, other))
    				return false;
    				
    		}else {
    			return false;
    		}
    			
    		return true;	
    	}
    	 public final int  hashCode() { 
             return url == null ? 0 : url.hashCode();
	    }
    	 public final String  toString() {
     		return "Url(url=" + url + ")";
     	}
    }

    /**
     * Source given by a content provider uri.
     */
    @InlineValue
    final class ContentProvider implements ImageSource{
    	 Uri uri;

    	public final boolean 
    	equals(java.lang.Object p0) { 
    		if( p0 instanceof ContentProvider) {
    			 final Object other = ( (ContentProvider)p0).uri;
    			if(!Equality.areEqual(uri, other))
    				return false;
    				
    		}else {
    			return false;
    		}
    			
    		return true;	
    	}
    	 public final int  hashCode() { 
             // The hash is the Uri's own hash, or 0 when uri is unset, as in the string variants.
             return uri == null ? 0 : uri.hashCode();
	    }
    	 public final String  toString() {
     		return "ContentProvider(uri=" + uri + ")";
     	}
    }
}
