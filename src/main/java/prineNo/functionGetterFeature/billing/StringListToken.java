package prineNo.functionGetterFeature.billing;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The TypeToken for deserializing a list of strings. */
class StringListToken extends TypeToken<List<String>>
{
}
