/*
 * Holds a fixed table of VisualElementType objects, one per public static final field, each built
 * by passing a single int code to the VisualElementType constructor. The class has no methods and
 * no instance state, so callers simply read the fields by name. Every field is assigned exactly
 * once, when the JVM initializes the class on first use. Initialization runs the constructor calls
 * in the textual order of the fields, so an exception from any one of them makes the whole class
 * unusable: the first access fails with ExceptionInInitializerError and later ones with
 * NoClassDefFoundError.
 */
package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.VisualElementType;

/**
 * Shared constant instances, each wrapping a numeric code.
 */
public final class i {
    /**
     * The first access to any field of this class initializes all of them, not just the one read.
     * These fields are not compile-time constants, so callers load them from this class at run
     * time, and a code changed here takes effect without recompiling the classes that use it.
     */
    public static final VisualElementType a = new VisualElementType(78839);
    public static final VisualElementType b = new VisualElementType(268291);
    public static final VisualElementType c = new VisualElementType(268293);
    public static final VisualElementType d = new VisualElementType(268481);
    public static final VisualElementType e = new VisualElementType(268480);
    public static final VisualElementType f = new VisualElementType(268290);
    /**
     * Field order does not follow numeric order: g, h and i hold 279043, 279045 and 279044. Find
     * an entry by its value rather than by its position in the list.
     */
    public static final VisualElementType g = new VisualElementType(279043);
    public static final VisualElementType h = new VisualElementType(279045);
    /**
     * A field may share its name with the class. Inside this class a bare i resolves to this field
     * rather than the type, because Java prefers a variable when a simple name is ambiguous;
     * outside callers write i.i.
     */
    public static final VisualElementType i = new VisualElementType(279044);
    public static final VisualElementType j = new VisualElementType(11507);
    public static final VisualElementType k = new VisualElementType(48609);
    public static final VisualElementType l = new VisualElementType(66196);
    public static final VisualElementType m = new VisualElementType(21513);
    public static final VisualElementType n = new VisualElementType(70266);
    public static final VisualElementType o = new VisualElementType(217745);
    public static final VisualElementType p = new VisualElementType(18941);
    public static final VisualElementType q = new VisualElementType(263575);
    public static final VisualElementType r = new VisualElementType(263576);
    public static final VisualElementType s = new VisualElementType(263577);
    public static final VisualElementType t = new VisualElementType(263578);
    public static final VisualElementType u = new VisualElementType(278969);
    public static final VisualElementType v = new VisualElementType(278970);
    public static final VisualElementType w = new VisualElementType(278972);
    public static final VisualElementType x = new VisualElementType(278971);
    public static final VisualElementType y = new VisualElementType(47347);
    public static final VisualElementType z = new VisualElementType(64379);
    /**
     * Names are case-sensitive, so A is a separate field from a and holds a different code (69487
     * versus 78839).
     */
    public static final VisualElementType A = new VisualElementType(69487);
    public static final VisualElementType B = new VisualElementType(49649);
    public static final VisualElementType C = new VisualElementType(208490);
    public static final VisualElementType D = new VisualElementType(223044);
    public static final VisualElementType E = new VisualElementType(47953);
    public static final VisualElementType F = new VisualElementType(49650);
    public static final VisualElementType G = new VisualElementType(61975);
    public static final VisualElementType H = new VisualElementType(78297);
    public static final VisualElementType I = new VisualElementType(201646);
    public static final VisualElementType J = new VisualElementType(49651);
    public static final VisualElementType K = new VisualElementType(214396);
    public static final VisualElementType L = new VisualElementType(234098);
    public static final VisualElementType M = new VisualElementType(78299);
    public static final VisualElementType N = new VisualElementType(211071);
    public static final VisualElementType O = new VisualElementType(88577);
    public static final VisualElementType P = new VisualElementType(78298);
    public static final VisualElementType Q = new VisualElementType(64380);
    public static final VisualElementType R = new VisualElementType(6780);
    public static final VisualElementType S = new VisualElementType(53551);
    public static final VisualElementType T = new VisualElementType(18487);
    public static final VisualElementType U = new VisualElementType(18488);
    public static final VisualElementType V = new VisualElementType(18490);
    public static final VisualElementType W = new VisualElementType(50720);
    public static final VisualElementType X = new VisualElementType(50719);
    public static final VisualElementType Y = new VisualElementType(200006);
    public static final VisualElementType Z = new VisualElementType(11138);
    /**
     * Once the 52 single-letter names a to z and A to Z are used up, names continue with aa to az
     * and then aA to aL. Renaming changes nothing at run time, but callers refer to these exact
     * identifiers.
     */
    public static final VisualElementType aa = new VisualElementType(11405);
    public static final VisualElementType ab = new VisualElementType(11344);
    public static final VisualElementType ac = new VisualElementType(11140);
    public static final VisualElementType ad = new VisualElementType(11406);
    public static final VisualElementType ae = new VisualElementType(12184);
    public static final VisualElementType af = new VisualElementType(14253);
    public static final VisualElementType ag = new VisualElementType(13335);
    public static final VisualElementType ah = new VisualElementType(13336);
    public static final VisualElementType ai = new VisualElementType(11139);
    public static final VisualElementType aj = new VisualElementType(4980);
    public static final VisualElementType ak = new VisualElementType(7432);
    public static final VisualElementType al = new VisualElementType(136789);
    public static final VisualElementType am = new VisualElementType(132543);
    public static final VisualElementType an = new VisualElementType(132044);
    public static final VisualElementType ao = new VisualElementType(132047);
    public static final VisualElementType ap = new VisualElementType(132544);
    public static final VisualElementType aq = new VisualElementType(132046);
    public static final VisualElementType ar = new VisualElementType(201954);
    /**
     * From here on the 1120xx codes come in runs of four, assigned in the order n+3, n+2, n, n+1.
     * For this run n is 112058, giving as=112061, at=112060, au=112058 and av=112059.
     */
    public static final VisualElementType as = new VisualElementType(112061);
    public static final VisualElementType at = new VisualElementType(112060);
    public static final VisualElementType au = new VisualElementType(112058);
    public static final VisualElementType av = new VisualElementType(112059);
    /**
     * The next two runs follow the same order with n=112066 (aw to az) and n=112062 (aA to aD), so
     * these eight fields cover 112062 to 112069 with no gap.
     */
    public static final VisualElementType aw = new VisualElementType(112069);
    public static final VisualElementType ax = new VisualElementType(112068);
    public static final VisualElementType ay = new VisualElementType(112066);
    public static final VisualElementType az = new VisualElementType(112067);
    public static final VisualElementType aA = new VisualElementType(112065);
    public static final VisualElementType aB = new VisualElementType(112064);
    public static final VisualElementType aC = new VisualElementType(112062);
    public static final VisualElementType aD = new VisualElementType(112063);
    public static final VisualElementType aE = new VisualElementType(19235);
    public static final VisualElementType aF = new VisualElementType(69280);
    public static final VisualElementType aG = new VisualElementType(52985);
    public static final VisualElementType aH = new VisualElementType(49337);
    public static final VisualElementType aI = new VisualElementType(184285);
    public static final VisualElementType aJ = new VisualElementType(26232);
    public static final VisualElementType aK = new VisualElementType(69281);
    /**
     * Each field here is a separate object created by its own constructor call, so no two fields
     * share an instance.
     */
    public static final VisualElementType aL = new VisualElementType(26231);
}
