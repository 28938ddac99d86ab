/*
 * Provides digests, salted tokens, symmetric file encryption, decryption of hex-encoded assets,
 * and letter-only path segments derived from an operation code. generateToken and verifyHash share
 * a 48-character layout that interleaves 32 digest hex characters with a 16-character salt.
 * readEncryptedAsset uses verifyHash on the token stored after the key before it decrypts the
 * rest. buildDirectories chains digestHex, encryptWithKey and toLetters to turn each part of the
 * code into a short path segment. Crypto and I/O failures in encryptWithKey, readEncryptedAsset
 * and encryptFile are logged rather than thrown, yielding an empty string or no output.
 */
package prineNo.endInte.inInstantiated.secureCache;

import android.content.Context;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecureAssetCipher {

    private static final String logTag = decoding.StringDecoder.decodeString((byte) -24, new byte[]{}, new byte[]{});

    private static String toLetters(byte[] bytes) {
        char c;
        StringBuffer letters = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Maps each unsigned byte into 65..122; codes 91..96 fall between the letters and are
            // moved into lowercase, e.g. 200 gives 200 % 58 + 65 = 91, then 91 % 26 + 97 = 'n',
            // while 10 gives 'K'.
            int b = bytes[i] & 255;
            c = (char) ((b % 58) + 65);
            if (c > 'Z' && c < 'a') {
                c = (char) ((c % 26) + 97);
            }
            letters.append(c);
        }
        String text = letters.toString();
        // Texts longer than 15 characters are cut to 4..15 characters: a 16-character text keeps 8
        // (16 % 12 + 4) and a 32-character text keeps 12.
        return text.length() > 15 ? text.substring(0, (text.length() % 12) + 4) : text;
    }

    public static String buildDirectories(String opCode) {
        AppLogger.d(decoding.StringDecoder.decodeName(new byte[]{}, new byte[]{}, (byte) -24), decoding.StringDecoder.decodeText(new byte[]{}, (byte) -24, new byte[]{}) + opCode);
        StringBuilder path = new StringBuilder();
        try {
            String[] arr = opCode.split(decoding.StringDecoder.decodeName(new byte[]{}, new byte[]{}, (byte) -24));
            if (arr.length < 3) {
                // With fewer than three parts, the missing ones are built from the first and last
                // part, so a single part "a" becomes {"a", "a", "aa"}.
                arr = new String[]{arr[0], arr[arr.length - 1], arr[arr.length - 1] + arr[0]};
            }
            // The length of the third part picks 0 to 2 directory levels, e.g. a 5-character third
            // part gives 2. Each level keys the cipher with the digest of one part and encrypts
            // the following part.
            int level = arr[2].length() % 3;
            int count = 0;
            while (count < level) {
                path.append(encryptWithKey(digestHex(arr[count]), arr[count + 1])).append(decoding.StringDecoder.decodeText(new byte[]{}, (byte) -24, new byte[]{}));
                count++;
            }
            // Only the directory levels are created; the final segment appended after the try is
            // not. It is still appended when splitting or mkdirs throws.
            new File(path.toString()).mkdirs();
        } catch (Exception e) {
            AppLogger.e(logTag, e.getMessage());
        }
        path.append(encryptWithKey(digestHex(opCode), opCode));
        return path.toString();
    }

    private static String encryptWithKey(String rawKey, String clearText) {
        try {
            Cipher cipher = Cipher.getInstance(decoding.StringDecoder.decodeString((byte) -24, new byte[]{}, new byte[]{}));
            // The first 16 digest characters become the key bytes and the rest of the digest
            // becomes the IV bytes.
            String ivText = rawKey.substring(0, 16);
            String key = rawKey.substring(16);
            byte[] raw = ivText.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, decoding.StringDecoder.decodeString((byte) -24, new byte[]{}, new byte[]{}));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(key.getBytes()));
            // The cipher text is turned into a short letter-only string by toLetters, so different
            // inputs can give the same segment.
            return toLetters(cipher.doFinal(clearText.getBytes(decoding.StringDecoder.decodeName(new byte[]{}, new byte[]{}, (byte) -24))));
        } catch (Exception e) {
            AppLogger.e(logTag, e.getMessage());
            return "";
        }
    }

    public static String readEncryptedAsset(Context context, String assetName) {
        String jsonRsa = "";
        try {
            // The asset is hex text, so it is decoded to the binary layout before the stream is
            // read.
            byte[] encRsaJson = hexToBytes(readAsset(context, assetName));
            String signedText = decoding.StringDecoder.decodeText(new byte[]{}, (byte) -24, new byte[]{}) + assetName;
            InputStream is = new ByteArrayInputStream(encRsaJson);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Layout: 16-byte key, 48-char token, 16-byte IV, then the cipher text
            byte[] rawBytes = new byte[48];
            byte[] rawKey = new byte[16];
            is.read(rawKey);
            is.read(rawBytes);
            // On a token mismatch nothing is decrypted and the result stays the empty string.
            if (verifyHash(signedText, new String(rawBytes))) {
                SecretKeySpec skeySpec = new SecretKeySpec(rawKey, decoding.StringDecoder.decodeString((byte) -24, new byte[]{}, new byte[]{}));
                byte[] raw = new byte[16];
                // The IV is read only after the token check, so the stream is positioned at the
                // cipher text when CipherInputStream wraps it.
                is.read(raw);
                Cipher cipher = Cipher.getInstance(decoding.StringDecoder.decodeName(new byte[]{}, new byte[]{}, (byte) -24));
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(raw));
                CipherInputStream cis = new CipherInputStream(is, cipher);
                byte[] buf = new byte[1024];
                while (true) {
                    int len = cis.read(buf);
                    if (len == -1) {
                        break;
                    }
                    bos.write(buf, 0, len);
                }
                cis.close();
                jsonRsa = bos.toString();
            }
            return jsonRsa;
        } catch (InvalidKeyException e) {
            AppLogger.e(logTag, e.getMessage());
            return jsonRsa;
        } catch (FileNotFoundException e) {
            AppLogger.e(logTag, e.getMessage());
            return jsonRsa;
        } catch (NoSuchAlgorithmException e) {
            AppLogger.e(logTag, e.getMessage());
            return jsonRsa;
        } catch (NoSuchPaddingException e) {
            AppLogger.e(logTag, e.getMessage());
            return jsonRsa;
        } catch (InvalidAlgorithmParameterException e) {
            AppLogger.e(logTag, e.getMessage());
            return jsonRsa;
        } catch (IOException e) {
            AppLogger.e(logTag, e.getMessage());
            return jsonRsa;
        }
    }

    public static byte[] hexToBytes(String hash) {
        if (hash.length() < 1) {
            return null;
        }
        // Pairs of hex digits become bytes, e.g. "1F" gives 1 * 16 + 15 = 31. A trailing odd digit
        // is ignored, and a non-hex character throws NumberFormatException.
        byte[] encrypted = new byte[(hash.length() / 2)];
        for (int i = 0; i < hash.length() / 2; i++) {
            int high = Integer.parseInt(hash.substring(i * 2, (i * 2) + 1), 16);
            encrypted[i] = (byte) ((high * 16) + Integer.parseInt(hash.substring((i * 2) + 1, (i * 2) + 2), 16));
        }
        return encrypted;
    }

    public static String digestHex(String clearText) {
        // Fallback result returned only when the digest algorithm is unavailable.
        String str = decoding.StringDecoder.decodeString((byte) -24, new byte[]{}, new byte[]{});
        try {
            MessageDigest md = MessageDigest.getInstance(decoding.StringDecoder.decodeString((byte) -24, new byte[]{}, new byte[]{}));
            md.update(clearText.getBytes());
            return toHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            AppLogger.e(logTag, e.getMessage());
            return str;
        }
    }

    public static String generateToken(String clearText) {
        Random ran = new Random();
        StringBuilder saltBuilder = new StringBuilder(16);
        // Each random number has 1 to 8 digits, so the salt starts with 2 to 16 characters and is
        // padded toward 16, since the token loop reads salt positions 0..15.
        saltBuilder.append(ran.nextInt(99999999));
        saltBuilder.append(ran.nextInt(99999999));
        int length = saltBuilder.length();
        if (16 > length) {
            for (int i = 0; i < 16 - length; i++) {
                saltBuilder.append(decoding.StringDecoder.decodeText(new byte[]{}, (byte) -24, new byte[]{}));
            }
        }
        String salt = saltBuilder.toString();
        String signature = digestHex(clearText + salt);
        // Interleaves each salt character between two digest characters
        char[] token = new char[48];
        // Group k occupies token positions 3k..3k+2, e.g. k = 1 gives signature[2], salt[1],
        // signature[3]. The digest must therefore be at least 32 hex characters.
        for (int i = 0; i < 48; i += 3) {
            token[i] = signature.charAt((i / 3) * 2);
            token[i + 1] = salt.charAt(i / 3);
            token[i + 2] = signature.charAt(((i / 3) * 2) + 1);
        }
        return new String(token);
    }

    private static String toHex(byte[] buf) {
        StringBuffer result = new StringBuffer();
        for (byte b : buf) {
            // Pads single digits so each byte gives two uppercase characters, e.g. 10 becomes "0A"
            // and -1 becomes "FF".
            String word = Integer.toHexString(b & 255);
            if (word.length() == 1) {
                word = "0" + word;
            }
            result.append(word.toUpperCase());
        }
        return result.toString();
    }

    public static String readAsset(Context context, String cfgFile) throws IOException {
        InputStreamReader isReader = new InputStreamReader(context.getResources().getAssets().open(cfgFile), decoding.StringDecoder.decodeText(new byte[]{}, (byte) -24, new byte[]{}));
        BufferedReader bufReader = new BufferedReader(isReader);
        String strLine = "";
        while (true) {
            String line = bufReader.readLine();
            if (line == null) {
                return strLine;
            }
            // Lines are joined without separators, so a hex asset can be split over several lines.
            strLine = strLine + line;
        }
    }

    /**
     * Same line joining as readAsset, for a raw resource id instead of an asset name.
     */
    public static String readRawResource(Context context, int resourceId) throws IOException {
        InputStreamReader isReader = new InputStreamReader(context.getResources().openRawResource(resourceId),  decoding.StringDecoder.decodeText(new byte[]{}, (byte) -24, new byte[]{}));
        BufferedReader bufReader = new BufferedReader(isReader);
        String strLine = "";
        while (true) {
            String line = bufReader.readLine();
            if (line == null) {
                return strLine;
            }
            strLine = strLine + line;
        }
    }

    public static boolean verifyHash(String clearText, String token) {
        // Splits a token from generateToken back into digest and salt
        char[] digestChars = new char[32];
        char[] saltText = new char[16];
        // The token must have at least 48 characters, or charAt throws
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < 48; i += 3) {
            digestChars[(i / 3) * 2] = token.charAt(i);
            digestChars[((i / 3) * 2) + 1] = token.charAt(i + 2);
            saltText[i / 3] = token.charAt(i + 1);
        }
        // The comparison is case-sensitive, and it matches because digestHex always produces
        // uppercase hex.
        return digestHex(clearText + new String(saltText)).equals(new String(digestChars));
    }

    public static void encryptFile(String fileToEncrypt, String encryptedFile) {
        try {
            FileInputStream fis = new FileInputStream(fileToEncrypt);
            FileOutputStream fos = new FileOutputStream(encryptedFile);
            KeyGenerator kgen = KeyGenerator.getInstance(decoding.StringDecoder.decodeString((byte) -24, new byte[]{}, new byte[]{}));
            kgen.init(128);
            // The 128-bit generated key is written in plain form at the start of the output, where
            // readEncryptedAsset later reads its first 16 bytes.
            byte[] raw = kgen.generateKey().getEncoded();
            fos.write(raw);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, decoding.StringDecoder.decodeString((byte) -24, new byte[]{}, new byte[]{}));
            byte[] iv = new byte[16];
            // The IV comes from a Random seeded with the current time and is written before the
            // cipher text so decryption can read it back.
            new Random(System.currentTimeMillis()).nextBytes(iv);
            fos.write(decoding.StringDecoder.decodeText(new byte[]{}, (byte) -24, new byte[]{}).getBytes());
            fos.write(iv);
            Cipher cipher = Cipher.getInstance(decoding.StringDecoder.decodeName(new byte[]{}, new byte[]{}, (byte) -24));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            // Reading through the CipherInputStream encrypts the input file in 1024-byte chunks as
            // it is copied.
            CipherInputStream cis = new CipherInputStream(fis, cipher);
            byte[] buf = new byte[1024];
            while (true) {
                int len = cis.read(buf);
                if (len != -1) {
                    fos.write(buf, 0, len);
                } else {
                    cis.close();
                    fos.close();
                    return;
                }
            }
        } catch (InvalidKeyException e) {
            AppLogger.e(logTag, e.getMessage());
        } catch (FileNotFoundException e) {
            AppLogger.e(logTag, e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            AppLogger.e(logTag, e.getMessage());
        } catch (NoSuchPaddingException e) {
            AppLogger.e(logTag, e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            AppLogger.e(logTag, e.getMessage());
        } catch (IOException e) {
            AppLogger.e(logTag, e.getMessage());
        }
    }
}
