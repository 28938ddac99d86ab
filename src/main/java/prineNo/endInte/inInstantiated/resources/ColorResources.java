package prineNo.endInte.inInstantiated.resources;

/**
 * Color resource id definitions.
 */
public final class ColorResources {
   public static int primaryColor = 2131099884;

   /**
    * Private constructor - utility class.
    */
   private ColorResources() {
   }
}
