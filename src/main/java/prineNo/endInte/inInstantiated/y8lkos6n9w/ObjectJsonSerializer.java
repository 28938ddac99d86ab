/*
 * Turns an object into a flat JSON object by reflection. getFieldNames lists the fields of the
 * runtime class, getFieldValue calls the public no-argument method named from a decoded prefix
 * plus the capitalized field name, and toJson stores each non-empty result as a string. Failures
 * are logged and absorbed, not thrown.
 */
package prineNo.endInte.inInstantiated.y8lkos6n9w;

import android.text.TextUtils;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class ObjectJsonSerializer
{

    private static final String TAG = StringDecoder.decodeKeyFirst((byte) 80,
            new byte[] {}, new byte[] {});

    public static String toJson(Object obj)
    {
        JSONObject json = new JSONObject();
        String jsonString = "";
        try
        {
            // Set before the loop so that, if anything below throws, the method returns the empty
            // object's text "{}" rather than a partly filled object.
            jsonString = json.toString();
            String fieldNames[] = getFieldNames(obj);
            for (int i = 0; i < fieldNames.length; i++)
            {
                String fieldName = fieldNames[i];

                Object value = getFieldValue(fieldNames[i], obj);
                // Every value becomes text through String.valueOf, so an int 0 is stored as "0";
                // only null and zero-length strings are dropped by the check below.
                String strval = value == null ? null : String.valueOf(value);
                if (!TextUtils.isEmpty(strval))
                {
                    json.put(fieldName, strval);
                }
            }
            jsonString = json.toString();
        } catch (Exception e)
        {
            AppLogger.error(TAG, e.getMessage());
        }
        return jsonString;
    }

    private static String[] getFieldNames(Object obj)
    {
        try
        {
            // Lists only fields declared on the runtime class itself, static ones included;
            // inherited fields are not listed.
            Field fields[] = obj.getClass().getDeclaredFields();
            String[] fieldNames = new String[fields.length];
            for (int i = 0; i < fields.length; i++)
            {
                fieldNames[i] = fields[i].getName();
            }
            return fieldNames;
        } catch (SecurityException e)
        {
            AppLogger.error(TAG, e.getMessage());
            System.out.println(e.toString());
            return null;
        }

    }

    private static Object getFieldValue(String fieldName, Object obj)
    {
        try
        {

            // Example: field "price" gives "P" + "rice" after the prefix; an empty field name
            // makes substring throw, and the catch returns null, so toJson skips that field.
            String firstLetter = fieldName.substring(0, 1).toUpperCase();

            String getter = StringDecoder.decodeKeyLast(new byte[] {},
                    new byte[] {}, (byte) 80)
                    + firstLetter + fieldName.substring(1);

            Method method = obj.getClass().getMethod(getter);

            return method.invoke(obj);
        } catch (Exception e)
        {
            AppLogger.error(TAG, e.getMessage());
            System.out.println(StringDecoder.decodeKeyMiddle(new byte[] {},
                    (byte) 80, new byte[] {}));
            return null;
        }

    }

}
