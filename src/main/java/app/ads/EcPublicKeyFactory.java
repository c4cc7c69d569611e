/*
 * Turns an EC public key proto into a PublicKeyImpl. It finds the curve, builds the public point
 * from the x and y bytes, checks that point against the curve, and generates an ECPublicKey
 * through the EC KeyFactory.
 */
package app.ads;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

import app.util.Utils;

public final class EcPublicKeyFactory extends PrimitiveFactory {
  public EcPublicKeyFactory(Class classObject) {
    super(classObject);
  }

  @Override
  public Object getPrimitive(Object protoObject) throws GeneralSecurityException {
    EcPublicKeyProto keyProto = (EcPublicKeyProto) protoObject;
    ProtoMessageB keyParamsProto = keyProto.getParams();
    EcCurveParams ecParamsProto = keyParamsProto.getCurveParams();

    int curveType = Utils.curveIdFromProto(ecParamsProto.getCurveId());

    byte[] x = keyProto.xCoord.toByteArray();
    byte[] y = keyProto.yCoord.toByteArray();
    ECParameterSpec spec = Utils.getCurveSpec(curveType);
    // Signum 1 makes the bytes read as a positive magnitude, so a leading byte of 0x80 or more is
    // not taken as a sign bit.
    BigInteger xx = new BigInteger(1, x);
    BigInteger yy = new BigInteger(1, y);
    ECPoint publicPoint = new ECPoint(xx, yy);
    // The point is checked against the curve before any key spec or key is built from it.
    Utils.validatePoint(publicPoint, spec.getCurve());
    ECPublicKeySpec ecPublicKeySpec = new ECPublicKeySpec(publicPoint, spec);
    KeyFactory keyFactory = EngineFactory.KEY_FACTORY.getInstance("EC");
    ECPublicKey key = (ECPublicKey) keyFactory.generatePublic(ecPublicKeySpec);
    // The hash type comes from the params' hash params, while the signature type passed below is
    // read separately from the key params.
    HashParams paramsHashParams = new HashParams(keyParamsProto.getHashParams().getHashType());
    return new PublicKeyImpl(
        key,
        ecParamsProto.encoding.toByteArray(),
        Utils.toEncodingType(ecParamsProto.getEncodingType()),
        Utils.toHashType(keyParamsProto.getSignatureType()),
        paramsHashParams);
  }
}
