/*
 * Builds a graph of bb3-typed values in the constructor, from its arguments and from fields of the
 * jp0 parent, and then serves parts of it through four overriding methods. Every field is final
 * and assigned once, so the statement order is a dependency order: a value may only be built from
 * ones assigned above it, or it would either not compile or receive an unassigned null field.
 * Single values are often wrapped with qa3.for__4, constructor arguments with sa3.for__4, and
 * groups are gathered into za3 sets, ya3 builders and string- or gh2-keyed maps. do__6() and
 * for__4() fetch from the finished h1 and e0, new__4() reads the e41 argument, and try__4() reads
 * the gz0 argument.
 */
package o4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Component that wires the ad loading providers on top of the parent component.
 */
public final class ho0 extends kt0 {
    /**
     * Field initializers run before the constructor body, so this reference to the component
     * itself is already set when M0 wraps it at the end of the constructor.
     */
    public final ho0 new__4 = this;
    /**
     * The parent object whose fields (this__4, break__3, native__3, super__3 and many more) are
     * read as inputs throughout the constructor.
     */
    public final jp0 for__4;
    /**
     * Kept so try__4() can read if__4 from it at each call; the same gz0 also feeds switch__3, d,
     * k, t and K0.
     */
    public final gz0 do__6;
    /**
     * Kept so new__4() can read super__3 from it; the same e41 is passed to e0, J0 and many
     * Set-typed values.
     */
    public final e41 if__4;
    /**
     * Built from contextModule and the parent's this__4; it becomes the Context passed to most
     * providers below, including else__3, this__4, d, p, v and n0.
     */
    public final bb3<Context> try__4;
    public final bb3<if0> case__4;
    public final bb3<qe2> else__3;
    public final bb3<w51<xz0>> goto__3;
    public final bb3<String> this__4;
    public final bb3<String> break__3;
    public final bb3<rl> catch__3;
    public final bb3<bb2> class__3;
    public final bb3<qh1> const__3;
    public final bb3<w51<xz0>> final__3;
    public final bb3<qi1> super__3;
    public final bb3<hi1> throw__3;
    public final bb3<wh2> while__3;
    public final bb3<lp1> import__3;
    public final bb3<w51<xz0>> native__3;
    public final bb3<sj1> public__3;
    public final bb3<Set<w51<xz0>>> return__3;
    public final bb3<Set<w51<xz0>>> static__3;
    public final bb3<vd2> switch__3;
    public final bb3<zk1> throws__3;
    public final bb3<w51<xz0>> default__3;
    public final bb3<ci1> extends__3;
    public final bb3<ci1> finally__3;
    public final bb3<Map<gh2, ci1>> package__3;
    public final bb3<di1> private__3;
    public final bb3<Set<w51<oh2>>> abstract__3;
    public final bb3 continue__3;
    public final bb3<yi1> strictfp__3;
    public final bb3 volatile__3;
    public final bb3<sp1> interface__3;
    public final bb3<w51<oh2>> protected__3;
    public final bb3<Set<w51<oh2>>> transient__3;
    public final bb3<gq1> implements__3;
    public final bb3<jq1> instanceof__3;
    public final bb3<w51<oh2>> synchronized__3;
    public final bb3<Set<w51<oh2>>> a;
    public final bb3 b;
    public final bb3<nh2> c;
    public final bb3<Context> d;
    public final bb3<ApplicationInfo> e;
    public final bb3<PackageInfo> f;
    public final bb3<du2<String>> g;
    public final bb3<n3.w_2> h;
    public final bb3<ze0> i;
    public final bb3<kx0> j;
    public final bb3<String> k;
    public final bb3<f12> l;
    public final bb3<f02> m;
    public final bb3<wz1> n;
    public final bb3<Set<String>> o;
    public final bb3<q32> p;
    public final bb3<m02> q;
    public final bb3<h22> r;
    public final bb3 s;
    public final bb3<Bundle> t;
    public final bb3<z32> u;
    public final bb3<e22> v;
    public final bb3<v32> w;
    public final bb3<f52> x;
    public final bb3<t02> y;
    public final bb3<i12> z;
    public final bb3<du2<String>> A;
    public final bb3<c02> B;
    public final bb3<b52> C;
    public final bb3<x52> D;
    public final bb3<c32> E;
    public final bb3<w42> F;
    public final bb3<l22> G;
    public final bb3<g32> H;
    public final bb3<y02> I;
    public final bb3<mx1> J;
    public final bb3<l42> K;
    public final bb3<j52> L;
    public final bb3<ea2> M;
    public final bb3<q12> N;
    public final bb3<String> O;
    public final bb3<c42> P;
    public final bb3<v12> Q;
    public final bb3<y22> R;
    public final bb3<s42> S;
    public final bb3<p22> T;
    public final bb3<b12> U;
    public final bb3<Set<m52<? extends l52<Bundle>>>> V;
    public final bb3<p52<Bundle>> W;
    public final bb3<az0> X;
    public final bb3<yp1> Y;
    public final bb3<cq1> Z;
    public final bb3<nq1> a0;
    public final bb3<eq1> b0;
    public final bb3<w51<xz0>> c0;
    public final bb3<Set<w51<xz0>>> d0;
    public final bb3<wz0> e0;
    public final bb3<w51<q21>> f0;
    public final bb3<w51<q21>> g0;
    public final bb3<my0> h0;
    public final bb3<w51<q21>> i0;
    public final bb3<w51<q21>> j0;
    public final bb3<Set<w51<q21>>> k0;
    public final bb3<Set<w51<q21>>> l0;
    public final bb3<w51<q21>> m0;
    public final bb3 n0;
    public final bb3<w51<q21>> o0;
    public final bb3<Set<w51<q21>>> p0;
    public final bb3<o21> q0;
    public final bb3<w51<u21>> r0;
    public final bb3<Set<w51<u21>>> s0;
    public final bb3<s21> t0;
    public final bb3<fn1> u0;
    public final bb3 v0;
    public final bb3<Map<String, sq0>> w0;
    public final bb3<ir0> x0;
    public final bb3<er0> y0;
    public final bb3<tq0> z0;
    public final bb3<vq0> A0;
    public final bb3<cr0> B0;
    public final bb3<xq0> C0;
    public final bb3<kr0> D0;
    public final bb3<zq0> E0;
    public final bb3<Map<String, rq0>> F0;
    public final bb3<pq0> G0;
    public final bb3<dv1> H0;
    public final bb3<tr1> I0;
    public final bb3<cv1> J0;
    public final bb3<rd2> K0;
    public final bb3<zi2> L0;
    public final bb3<kt0> M0;
    public final bb3<vv> N0;
    public final bb3<k21> O0;
    public final bb3<eg1> P0;
    public final bb3<cs1> Q0;
    public final bb3<Map<String, or1<pt0>>> R0;
    public final bb3<xv0<pt0>> S0;
    public final bb3<hv1<pt0>> T0;
    public final bb3<w51<z31>> U0;
    public final bb3<w51<z31>> V0;
    public final bb3<Set<w51<z31>>> W0;
    public final bb3<x31> X0;
    public final bb3<pd2> Y0;
    public final bb3<qn1> Z0;
    public final bb3<bp1> a1;
    public final bb3<ko1> b1;
    public final bb3<in1> c1;
    public final bb3<am1> d1;
    public final bb3<zm1> e1_3;
    public final bb3<Map<String, bb3<zn1>>> f1;
    public final bb3<xn1> g1;
    public final bb3<zw0<pt0>> h1;
    public final bb3<Set<w51<q01>>> i1;
    public final bb3<Set<w51<q01>>> j1;
    public final bb3<w51<uz0>> k1;
    public final bb3<Set<w51<uz0>>> l1;
    public final bb3<Set<w51<uz0>>> m1;
    public final bb3<w51<p01>> n1;
    public final bb3<w51<p01>> o1;
    public final bb3<Set<w51<p01>>> p1;
    public final bb3<Set<w51<p01>>> q1;
    public final bb3<Set<w51<h21>>> r1;
    public final bb3<w51<gp>> s1;
    public final bb3<w51<gp>> t1;
    public final bb3<Set<w51<gp>>> u1;
    public final bb3<Set<w51<gp>>> v1;
    public final bb3<Set<w51<i61>>> w1;
    public final bb3<Set<w51<e61>>> x1;
    public final bb3<w51<j11>> y1;
    public final bb3<w51<j11>> z1;
    public final bb3<w51<j11>> A1;
    public final bb3<Set<w51<j11>>> B1;
    public final bb3<Set<w51<j11>>> C1;
    public final bb3<Set<w51<j11>>> D1;
    public final bb3<w51<j11>> E1;
    public final bb3<Set<w51<pa>>> F1;
    public final bb3<Set<w51<pa>>> G1;
    public final bb3<Set<w51<pa>>> H1;
    public final bb3<p31> I1;
    public final bb3<Set<w51<m3.while__2>>> J1;
    public final bb3<Set<w51<f3.import__2.do__2>>> K1;
    public final bb3<Set<w51<l01>>> L1;
    public final bb3<Set<w51<kl2>>> M1;
    public final bb3<Set<w51<kl2>>> N1;
    public final bb3<p11> O1;
    public final bb3<Set<w51<vi>>> P1;
    public final bb3<Set<w51<i31>>> Q1;

    /**
     * Assigns every field in one pass. Of the arguments, requestModule, configSource and
     * eventSource enter the graph only through sa3.for__4 (as Y0, class__3 and M), while source,
     * dataStore, trackSetFactory and adapterModule are handed to many separate constructors.
     */
    public ho0(
            final jp0 baseModule,
            final cx0 adapterModule,
            final oe2 pageModule,
            final oy0 adConfig2,
            final ij1 trackSetFactory,
            final e41 source,
            final gz0 dataStore,
            final se2 contextModule,
            final pd2 requestModule,
            final bb2 configSource,
            final ea2 eventSource) {
        this.for__4 = baseModule;
        this.do__6 = dataStore;
        this.if__4 = source;
        try__4 = new ue2(contextModule, baseModule.this__4);
        case__4 = new ve2(contextModule, this.for__4.o);
        // Combines the two contextModule values above, so try__4 and case__4 must be assigned
        // first; goto__3 on the next line then needs else__3.
        else__3 = qa3.for__4(new re2(try__4, case__4));
        goto__3 = new pe2(pageModule, else__3);
        this.this__4 = new om1(try__4);
        // break__3 is shared: catch__3, while__3, P and X all take it as an input.
        this.break__3 = qa3.for__4(qm1.do__6);
        // Mixes the parent's this__4 and break__3 with this class's own this__4 and break__3; the
        // result feeds const__3, private__3 and P0.
        catch__3 = qa3.for__4(new ah1(this.for__4.this__4, this.this__4, this.for__4.break__3, lt0.do__6, this.break__3));
        class__3 = sa3.for__4(configSource);
        const__3 = qa3.for__4(new rh1(catch__3, class__3));
        // final__3, g0, V0, o1, t1 and z1 each pair const__3 with ig2.do__6 through a different
        // type; of these, final__3 goes into d0, g0 into p0 and V0 into W0.
        final__3 = qa3.for__4(new ch1(const__3, (bb3) ig2.do__6));
        this.super__3 = qa3.for__4(new ri1(this.for__4.extends__3, case__4));
        // throw__3 reads super__3 from the line above and the parent's extends__3, so the two
        // lines must stay in this order.
        this.throw__3 = qa3.for__4(new ii1(this.super__3, this.for__4.extends__3));
        this.while__3 = qa3.for__4(new sm1(this.break__3));
        this.import__3 = qa3.for__4(new mp1(this.while__3, this.for__4.throw__3, case__4));
        // native__3, j0, r0 and A1 are all built from the same three inputs (throw__3, ig2.do__6,
        // import__3), which is why import__3 is assigned first.
        this.native__3 = qa3.for__4(new li1(this.throw__3, (bb3) ig2.do__6, this.import__3));
        this.public__3 = qa3.for__4(new tj1(this.for__4.p, this.for__4.c));
        // trackSetFactory together with public__3 and ig2.do__6 also produces transient__3, k0,
        // i1, l1, p1, u1, B1 and F1, and every one of those fields is typed as a Set.
        this.return__3 = new kj1(trackSetFactory, this.public__3, (bb3) ig2.do__6);
        // Each value built from source alone here and below (static__3, l0, j1, m1, q1, r1, v1,
        // w1, x1, C1, D1, G1, J1, K1, L1, M1, P1, Q1) is Set-typed; e0 is the one source-based
        // value that also takes another input.
        static__3 = new l41(source);
        // switch__3 is read by many later providers, including throws__3, i, l, m, n, K, S and h1,
        // so it is assigned before all of them.
        this.switch__3 = new lz0(dataStore);
        throws__3 = qa3.for__4(new dl1(this.for__4.synchronized__3, this.switch__3));
        this.default__3 = new cl1(throws__3, (bb3) ig2.do__6);
        this.extends__3 = qa3.for__4(hh1.do__6);
        this.finally__3 = qa3.for__4(jh1.do__6);
        // Two entries are put, matching the argument 2, keyed by the gh2 constants SIGNALS and
        // RENDERER; the built map is what private__3 receives next to catch__3.
        ta3 mapBuilder = ua3.if__4(2);
        mapBuilder.do__6.put(gh2.SIGNALS, this.extends__3);
        mapBuilder.do__6.put(gh2.RENDERER, this.finally__3);
        package__3 = mapBuilder.do__6();
        private__3 = new ei1(catch__3, package__3);
        abstract__3 = qa3.for__4(new lh1((bb3) ig2.do__6, private__3));
        // In the ya3 uses here and at W0, H1 and N1, the first count matches the items added to
        // do__6 and the second the items added to if__4; here one item goes to do__6.
        ya3 setBuilder = za3.if__4(1, 0);
        setBuilder.do__6.add(oi1.do__6);
        continue__3 = setBuilder.for__4();
        this.strictfp__3 = qa3.for__4(new zi1(this.super__3, continue__3, this.for__4.native__3));
        List individualProviders = new ArrayList<>(1);
        // Collections.emptyList() rejects add with UnsupportedOperationException, so each time
        // below the collection list is reassigned to a new ArrayList before anything is added to
        // it.
        List collectionProviders = Collections.emptyList();
        individualProviders.add(pp1.do__6);
        this.volatile__3 = new za3<>(individualProviders, collectionProviders);
        this.interface__3 = qa3.for__4(new tp1(this.volatile__3, this.while__3));
        protected__3 = qa3.for__4(new ni1(this.strictfp__3, (bb3) ig2.do__6, this.interface__3));
        transient__3 = new rj1(trackSetFactory, this.public__3, (bb3) ig2.do__6);
        implements__3 = qa3.for__4(hq1.do__6);
        instanceof__3 = new kq1(implements__3);
        this.synchronized__3 = qa3.for__4(new xp1(instanceof__3, (bb3) ig2.do__6));
        // a joins two single providers (protected__3, synchronized__3) and two Set providers
        // (abstract__3, transient__3); the adds are interleaved, but each list keeps its own
        // insertion order.
        individualProviders = new ArrayList<>(2);
        collectionProviders = new ArrayList<>(2);
        collectionProviders.add(abstract__3);
        individualProviders.add(protected__3);
        collectionProviders.add(transient__3);
        individualProviders.add(this.synchronized__3);
        a = new za3<>(individualProviders, collectionProviders);
        b = new qh2(a);
        // c is read later by g, X, T0 and h1, while u0 uses the parent's c instead.
        this.c = qa3.for__4(new ph2(ig2.do__6, this.for__4.super__3, b));
        // d combines dataStore with try__4 and is one of the most shared inputs: e, f, g, r, K, S,
        // x0, c1, L0, P0 and Q0 all read it.
        this.d = qa3.for__4(new hz0(dataStore, try__4));
        this.e = new im1(this.d);
        f = qa3.for__4(new nm1(this.d, this.e));
        this.g = qa3.for__4(new gm1(this.c, this.d));
        this.h = new te2(contextModule, this.for__4.o);
        // i, j and k form a chain; j is also paired with adapterModule to build f0, U0, k1, n1, s1
        // and y1.
        i = qa3.for__4(new jx0(this.for__4.native__3, case__4, this.switch__3));
        j = qa3.for__4(new lx0(this.for__4.native__3, i));
        k = new jz0(dataStore, j);
        l = new g12(k, this.for__4.default__3, j, else__3, this.switch__3);
        m = new h02(this.for__4.s, this.switch__3, try__4, this.for__4.o);
        n = new zz1(this.for__4.native__3, this.switch__3);
        // o holds one single provider, nt0.do__6, and is passed to both p and s.
        individualProviders = new ArrayList<>(1);
        collectionProviders = Collections.emptyList();
        individualProviders.add(nt0.do__6);
        this.o = new za3<>(individualProviders, collectionProviders);
        this.p = new s32(ig2.do__6, try__4, this.o);
        q = new r02(ig2.do__6, this.for__4.return__3, this.for__4.strictfp__3, this.for__4.t);
        r = new j22(this.d, ig2.do__6);
        this.s = new k02(this.o);
        this.t = new iz0(dataStore);
        u = new b42(ig2.do__6, this.t);
        v = new f22(try__4, ig2.do__6);
        this.w = new w32(this.e, f);
        this.x = new g52(class__3);
        this.y = new v02(ig2.do__6, this.switch__3, this.for__4.break__3, case__4);
        this.z = new k12(ig2.do__6, try__4);
        A = qa3.for__4(new fm1(this.for__4.d, try__4, ig2.do__6));
        B = new d02(A, (bb3) ig2.do__6);
        C = new d52(ig2.do__6, try__4, this.for__4.break__3);
        D = new y52(ig2.do__6, try__4);
        E = new e32(ig2.do__6);
        F = new z42(this.for__4.volatile__3, ig2.do__6, try__4);
        G = new n22(ig2.do__6);
        H = new i32(ig2.do__6, this.for__4.w);
        I = new z02((bb3) ig2.do__6, this.for__4.o);
        J = qa3.for__4(new nx1(this.for__4.return__3));
        K = new n42(
                ig2.do__6,
                this.for__4.super__3,
                nt0.do__6,
                this.for__4.switch__3,
                this.d,
                this.switch__3,
                J,
                this.for__4.return__3);
        L = new k52(ig2.do__6, try__4);
        M = sa3.for__4(eventSource);
        N = new r12(M);
        O = qa3.for__4(lm1.do__6);
        P = new e42(this.break__3, O);
        Q = new y12(ig2.do__6, this.for__4.interface__3, this.switch__3, nt0.do__6);
        R = new a32(ig2.do__6, this.for__4.synchronized__3);
        S = new u42(
                ig2.do__6,
                this.for__4.super__3,
                nt0.do__6,
                this.d,
                this.switch__3,
                this.for__4.c);
        T = new r22(ig2.do__6, this.switch__3);
        U = new d12(try__4);
        // Thirty-two single providers go in, matching the capacity: thirty built in this class and
        // two (s and v) taken from the parent; t, A, J, M and O are not added themselves but feed
        // ones that are.
        individualProviders = new ArrayList<>(32);
        collectionProviders = Collections.emptyList();
        individualProviders.add(l);
        individualProviders.add(m);
        individualProviders.add(n);
        individualProviders.add(this.p);
        individualProviders.add(q);
        individualProviders.add(r);
        individualProviders.add(this.s);
        individualProviders.add(u);
        individualProviders.add(v);
        individualProviders.add(this.w);
        individualProviders.add(this.x);
        individualProviders.add(this.y);
        individualProviders.add(this.z);
        individualProviders.add(B);
        individualProviders.add(C);
        individualProviders.add(this.for__4.s);
        individualProviders.add(D);
        individualProviders.add(this.for__4.v);
        individualProviders.add(E);
        individualProviders.add(F);
        individualProviders.add(G);
        individualProviders.add(H);
        individualProviders.add(I);
        individualProviders.add(K);
        individualProviders.add(L);
        individualProviders.add(N);
        individualProviders.add(P);
        individualProviders.add(Q);
        individualProviders.add(R);
        individualProviders.add(S);
        individualProviders.add(T);
        individualProviders.add(U);
        V = new za3<>(individualProviders, collectionProviders);
        // W wraps the 32-item set V with ig2.do__6 and is the last input to X, which in turn feeds
        // a0 and h1.
        W = new q52<>((bb3) ig2.do__6, V);
        X = new bz0(
                this.c,
                this.for__4.break__3,
                this.e,
                this.this__4,
                jm1.do__6,
                f,
                this.g,
                this.h,
                this.break__3,
                W);
        Y = new zp1(try__4);
        Z = new dq1(Y, this.for__4.import__3);
        a0 = new oq1(try__4, X, implements__3, Z, this.h);
        b0 = qa3.for__4(new fq1(a0, this.h));
        c0 = qa3.for__4(new vp1(b0, (bb3) ig2.do__6));
        // d0 gathers five single providers (goto__3, final__3, native__3, default__3, c0) and two
        // Set providers (return__3, static__3), matching the capacities 5 and 2.
        individualProviders = new ArrayList<>(5);
        collectionProviders = new ArrayList<>(2);
        individualProviders.add(goto__3);
        individualProviders.add(final__3);
        individualProviders.add(this.native__3);
        collectionProviders.add(this.return__3);
        collectionProviders.add(static__3);
        individualProviders.add(this.default__3);
        individualProviders.add(c0);
        d0 = new za3<>(individualProviders, collectionProviders);
        // e0 pairs source with d0; for__4() returns what e0.do__6() yields.
        e0 = qa3.for__4(new f41(source, d0));
        f0 = new hx0(adapterModule, j);
        g0 = qa3.for__4(new gh1(const__3, (bb3) ig2.do__6));
        h0 = qa3.for__4(new ny0(try__4, this.switch__3, this.for__4.break__3, this.h, this.for__4.strictfp__3));
        i0 = qa3.for__4(new py0(adConfig2, h0));
        j0 = qa3.for__4(new ji1(this.throw__3, (bb3) ig2.do__6, this.import__3));
        k0 = new nj1(trackSetFactory, this.public__3, (bb3) ig2.do__6);
        l0 = new u41(source);
        m0 = new bl1(throws__3, (bb3) ig2.do__6);
        n0 = new un1(try__4, this.for__4.volatile__3);
        o0 = qa3.for__4(new hm1(n0, (bb3) ig2.do__6));
        // p0 gathers six single providers (f0, g0, i0, j0, m0, o0) and two Set providers (k0, l0);
        // p21 wraps it as q0, which both u0 and g1 receive.
        individualProviders = new ArrayList<>(6);
        collectionProviders = new ArrayList<>(2);
        individualProviders.add(f0);
        individualProviders.add(g0);
        individualProviders.add(i0);
        individualProviders.add(j0);
        collectionProviders.add(k0);
        collectionProviders.add(l0);
        individualProviders.add(m0);
        individualProviders.add(o0);
        p0 = new za3<>(individualProviders, collectionProviders);
        q0 = new p21(p0);
        r0 = qa3.for__4(new ki1(this.throw__3, (bb3) ig2.do__6, this.import__3));
        // s0 holds only r0, and t21 wraps it as t0 for u0.
        individualProviders = new ArrayList<>(1);
        collectionProviders = Collections.emptyList();
        individualProviders.add(r0);
        s0 = new za3<>(individualProviders, collectionProviders);
        t0 = new t21(s0);
        u0 = new gn1(
                this.for__4.c,
                try__4,
                this.for__4.break__3,
                this.switch__3,
                (bb3) ig2.do__6,
                nt0.do__6,
                q0,
                t0);
        this.v0 = new hr0(this.for__4.x);
        // The argument to j4.Tasks.C2 equals the one entry put, so w0 maps only
        // "setAppMeasurementNPA" to v0.
        LinkedHashMap npaProviders = new LinkedHashMap<>(j4.Tasks.C2(1));
        npaProviders.put("setAppMeasurementNPA", this.v0);
        w0 = new ua3<>(npaProviders);
        this.x0 = new jr0(this.d);
        this.y0 = new fr0(this.for__4.w);
        this.z0 = qa3.for__4(new uq0(this.h));
        A0 = new wq0(this.h);
        B0 = new dr0(try__4);
        C0 = new yq0(this.for__4.synchronized__3);
        D0 = new lr0(this.for__4.synchronized__3);
        E0 = new br0(this.for__4.synchronized__3);
        // Setting names mapped to the providers that apply them
        LinkedHashMap settingProviders = new LinkedHashMap<>(j4.Tasks.C2(8));
        // Seven of the eight setting names pass through e1.do__2.static__3, which receives each
        // name twice, the "key" and "provider" labels, the provider and the map; the size 8 handed
        // to j4.Tasks.C2 equals the count of names.
        e1.do__2.static__3("setCookie", "key", this.x0, "provider", settingProviders, "setCookie", this.x0);
        e1.do__2.static__3("setRenderInBrowser", "key", this.y0, "provider", settingProviders, "setRenderInBrowser", this.y0);
        e1.do__2.static__3("contentUrlOptedOutSetting", "key", this.z0, "provider", settingProviders,
                "contentUrlOptedOutSetting", this.z0);
        e1.do__2.static__3("contentVerticalOptedOutSetting", "key", A0, "provider", settingProviders,
                "contentVerticalOptedOutSetting", A0);
        e1.do__2.static__3("setAppMeasurementConsentConfig", "key", B0, "provider", settingProviders,
                "setAppMeasurementConsentConfig", B0);
        e1.do__2.static__3("setInspectorGesture", "key", C0, "provider", settingProviders, "setInspectorGesture", C0);
        e1.do__2.static__3("setTestMode", "key", D0, "provider", settingProviders, "setTestMode", D0);
        // setPolicyViolations is the only setting put straight into the map; LinkedHashMap keeps
        // the insertion order of the names.
        settingProviders.put("setPolicyViolations", E0);
        F0 = new ua3<>(settingProviders);
        // G0 combines the one-entry w0 map with the settings map F0 and is handed to h1.
        G0 = new qq0(w0, F0);
        H0 = new ev1(this.for__4.y, this.for__4.public__3, this.for__4.h, this.for__4.throw__3);
        I0 = qa3.for__4(ur1.do__6);
        // I0 is shared by J0, T0 and h1, and J0 itself feeds both L0 and T0.
        J0 = qa3.for__4(new b51(source, this.for__4.native__3, H0, I0, this.for__4.g));
        K0 = new kz0(dataStore);
        L0 = qa3.for__4(new aj2(
                J0,
                this.for__4.break__3,
                k,
                this.for__4.default__3,
                this.d,
                K0,
                this.for__4.native__3,
                this.for__4.d));
        // Wraps the component itself (new__4) so Q0 can receive it as a kt0.
        M0 = sa3.if__4(new__4);
        N0 = qa3.for__4(new wv(try__4, this.for__4.super__3, this.for__4.z));
        O0 = new wy0(this.for__4.H);
        P0 = qa3.for__4(new gg1(
                bq0.do__6,
                this.d,
                this.for__4.d,
                N0,
                this.for__4.break__3,
                this.for__4.e,
                catch__3,
                O0));
        Q0 = new ds1(
                M0,
                this.d,
                this.for__4.while__3,
                P0,
                this.switch__3,
                this.for__4.break__3,
                d10.do__6);
        // mapBuilder is reused with room for one entry; R0 maps
        // "FirstPartyRendererAppOpenInterstitial" to Q0, and S0 wraps that map for T0.
        mapBuilder = new ta3<>(1);
        mapBuilder.do__6.put("FirstPartyRendererAppOpenInterstitial", Q0);
        R0 = mapBuilder.do__6();
        S0 = qa3.for__4(new zv0<>(R0));
        T0 = new iv1<>(
                this.c,
                J0,
                e0,
                L0,
                (bb3) this.for__4.g,
                S0,
                (bb3) ig2.do__6,
                (bb3) this.for__4.super__3,
                I0);
        U0 = new ix0(adapterModule, j);
        V0 = qa3.for__4(new eh1(const__3, (bb3) ig2.do__6));
        // Two single providers go to do__6, matching ya3(2, 0); X0 wraps the built set and is one
        // of h1's inputs.
        setBuilder = new ya3<>(2, 0);
        setBuilder.do__6.add(U0);
        setBuilder.do__6.add(V0);
        W0 = setBuilder.for__4();
        X0 = qa3.for__4(new y31(W0));
        // Y0 is built from the request module passed to the constructor. h1 receives it
        // unchanged.
        Y0 = sa3.for__4(requestModule);
        // Z0 and a1 both read the parent's this__4 and are combined with ig2.do__6 into b1,
        // another h1 input.
        Z0 = new rn1(this.for__4.this__4);
        a1 = new cp1(
                this.for__4.this__4,
                this.for__4.while__3,
                yn0.do__6,
                this.for__4.B,
                this.for__4.C,
                this.for__4.D,
                vn0.do__6);
        b1 = new lo1(ig2.do__6, Z0, a1);
        this.c1 = new pm1(this.d);
        this.d1 = new bm1(ng2.do__6, ig2.do__6, this.c1, a1);
        e1_3 = new an1(this.switch__3, this.d1, ig2.do__6, this.for__4.super__3, implements__3);
        // f1 is the map built by va3 from e1_3 alone; g1 then takes it together with ig2.do__6 and
        // q0.
        va3 providerMapBuilder = new va3<>();
        providerMapBuilder.do__6(e1_3);
        f1 = providerMapBuilder.if__4();
        this.g1 = new yn1(f1, ig2.do__6, q0);
        // h1 takes twelve inputs assigned above, among them u0, G0, T0, X0, Y0, b1, X, g1 and I0;
        // do__6() returns what h1.do__6() yields.
        h1 = qa3.for__4(new ax0<>(
                u0,
                this.switch__3,
                this.c,
                G0,
                T0,
                X0,
                Y0,
                b1,
                X,
                (bb3) ig2.do__6,
                this.g1,
                I0));
        i1 = new lj1(trackSetFactory, this.public__3, (bb3) ig2.do__6);
        j1 = new g41(source);
        k1 = new ex0(adapterModule, j);
        l1 = new jj1(trackSetFactory, this.public__3, (bb3) ig2.do__6);
        m1 = new o41(source);
        n1 = new fx0(adapterModule, j);
        this.o1 = qa3.for__4(new dh1(const__3, (bb3) ig2.do__6));
        p1 = new qj1(trackSetFactory, this.public__3, (bb3) ig2.do__6);
        q1 = new n41(source);
        r1 = new t41(source);
        s1 = new dx0(adapterModule, j);
        t1 = qa3.for__4(new bh1(const__3, (bb3) ig2.do__6));
        u1 = new pj1(trackSetFactory, this.public__3, (bb3) ig2.do__6);
        v1 = new k41(source);
        this.w1 = new z41(source);
        x1 = new w41(source);
        y1 = qa3.for__4(new gx0(adapterModule, j));
        z1 = qa3.for__4(new fh1(const__3, (bb3) ig2.do__6));
        A1 = qa3.for__4(new mi1(this.throw__3, (bb3) ig2.do__6, this.import__3));
        B1 = new mj1(trackSetFactory, this.public__3, (bb3) ig2.do__6);
        C1 = new p41(source);
        D1 = new h41(source);
        E1 = qa3.for__4(new wp1(b0, (bb3) ig2.do__6));
        F1 = new oj1(trackSetFactory, this.public__3, (bb3) ig2.do__6);
        G1 = new v41(source);
        // Both F1 and G1 are Set providers and go to if__4, matching ya3(0, 2); I1 wraps the built
        // set.
        setBuilder = new ya3<>(0, 2);
        setBuilder.if__4.add(F1);
        setBuilder.if__4.add(G1);
        H1 = setBuilder.for__4();
        I1 = qa3.for__4(new q31(H1));
        J1 = new i41(source);
        K1 = new c51(source);
        L1 = new m41(source);
        M1 = new r41(source);
        // M1 is a Set provider added to if__4, matching ya3(0, 1); O1 wraps the result.
        setBuilder = new ya3<>(0, 1);
        setBuilder.if__4.add(M1);
        N1 = setBuilder.for__4();
        O1 = qa3.for__4(new q11(N1));
        P1 = new y41(source);
        Q1 = new j41(source);
    }

    @Override
    public final sa2 new__4() {
        // Reads super__3 from the e41 passed to the constructor at each call rather than from any
        // field built here.
        return if__4.super__3;
    }

    @Override
    public final vd2 try__4() {
        // Reads the value from the data store each call. It passes the value to j4.Tasks.s1 and
        // then returns that same reference.
        final vd2 provided = do__6.if__4;
        j4.Tasks.s1(provided);
        return provided;
    }

    @Override
    public final zw0<pt0> do__6() {
        // Delegates to h1, the value built last in the main chain, so its result reflects u0, G0,
        // T0, X0, Y0, b1, X, g1 and I0.
        return h1.do__6();
    }

    @Override
    public final wz0 for__4() {
        // Delegates to e0, which pairs source with the d0 set of five single and two Set
        // providers.
        return e0.do__6();
    }
}
