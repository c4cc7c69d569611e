/*
 * Runs one round of a fixed bitwise mixing step over a shared KeccakState. It reads many of the
 * state's int fields, combines them into locals using only AND, XOR, OR and NOT, and writes the
 * results back into the same object. The class holds the state reference passed to its
 * constructor, so any code holding that KeccakState sees the new words after a call. Since no
 * shifts or arithmetic appear, each of the 32 bit positions is computed independently. Many fields
 * are read before later statements overwrite them, so the order of statements inside permute
 * matters.
 */
package app.ads;

public final class RoundPermutation2 implements Permutation2 {
    /**
     * The reference never changes after construction, but the object it points to is changed in
     * place by every permute call. The constructor stores the caller's object without copying it.
     */
    public final KeccakState state;

    /**
     * Stores the given state as is. A null argument is accepted here and only fails with a
     * NullPointerException when permute first reads state.lane0.
     */
    public RoundPermutation2(KeccakState state) {
        this.state = state;
    }

    // Mixes the state words in place with one round of boolean operations; in and out are not used.
    @Override
    public final void permute(byte[] in, byte[] out) {
        // Locals named after a field hold that field's value from before any write in this round.
        // Later writes to the field therefore leave the cached copy, and every expression using
        // it, unchanged.
        KeccakState state = this.state;
        int lane0 = state.lane0;
        int t0 = state.lane1;
        int t1 = state.lane2;
        int lane3 = state.lane3;
        int t2 = state.lane4;
        // t3 is the bitwise complement of the old lane4. For example, t2 = 5 (binary 101) gives t3
        // = -6, with every bit set except positions 0 and 2.
        int t3 = ~t2;
        int lane5 = state.lane5;
        int t4 = ~lane5;
        int t5 = lane0 & t4;
        int lane6 = state.lane6;
        // Java binds & tighter than ^, and ^ tighter than |, so the bracket reads ((lane0 & t0) ^
        // t1) | lane3. For a bit where lane0, t0 and t1 are 1 and lane3 is 0, the bracket is 0,
        // and that bit of the AND with t3 is 0.
        int t6 = lane6 ^ t5 ^ state.lane7 ^ (lane0 & t0 ^ t1 | lane3) & t3;
        int t8 = ~state.lane8 & lane0 ^ state.lane9 ^ state.lane10 ^ state.lane11;
        int t9 = t0 ^ t5 ^ state.lane12 ^ state.lane13;
        int t10 = ~lane6 & lane0 ^ state.lane14 ^ state.lane15;
        int t11 = t1 & lane0 ^ state.lane16;
        int lane17 = state.lane17;
        int t12 = state.lane18 ^ lane3 & t11;
        int t13 = t11 ^ lane17 ^ (lane3 & ~(state.lane19 ^ lane0) ^ state.lane20 | t2);
        // All five fields summed here (lane21 to lane25) are rewritten later in the round, so this
        // sum must be taken before any of those writes.
        int t14 = state.lane21 ^ state.lane22 ^ state.lane23 ^ state.lane24 ^ state.lane25;
        int lane26 = state.lane26;
        int t15 = lane26 | t14;
        int lane27 = state.lane27;
        int t16 = lane27 | t15;
        int t17 = ~lane27;
        int t18 = t14 ^ t15 & t17;
        int t19 = t14 & lane26;
        int t20 = lane27 | t19;
        int t21 = ~lane26 & t15 ^ t20;
        int t22 = state.lane28 ^ t21;
        int t23 = t19 ^ t20;
        int t24 = t19 & t17;
        int lane29 = state.lane29;
        int t25 = lane29 & t20;
        int t26 = ~(t19 ^ t24) & lane29;
        int lane30 = state.lane30;
        int t27 = ~t14;
        int t28 = lane30 & t27;
        int lane31 = state.lane31;
        int t29 = state.lane32;
        int lane33 = state.lane33;
        int t30 = ~t28 & lane33;
        int t31 = ~t29;
        int t32 = (t28 ^ t30) & t31;
        int t33 = t14 | t28;
        int t34 = t33 & t31;
        // lane34 is updated by XOR with t33 and is not read again in this method.
        state.lane34 = t33 ^ state.lane34;
        int t35 = lane33 & t33 ^ t28;
        int t36 = t35 & t31;
        int t37 = t27 & lane33;
        int lane35 = state.lane35;
        int t38 = lane35 | t33 ^ lane33 ^ (t29 | t37);
        int t39 = t14 ^ t30 ^ (lane31 ^ t28 | t29);
        int t40 = t14 ^ lane26;
        int t41 = t17 & t40;
        int t42 = ~t40 & lane29;
        int t43 = state.lane36;
        int t44 = ~(lane26 ^ t41) & lane29;
        int t45 = t22 ^ t43 & (t14 ^ t44);
        int t46 = ~(t40 ^ t16) & lane29 ^ (t41 ^ t14) ^ (t21 ^ t42) & t43;
        int t47 = t46 & t29;
        int t48 = t40 ^ t24;
        int t49 = t26 ^ t48 ^ ~(t18 ^ t42) & t43;
        // The new lane37 is the computed word XORed with the old one. The old value has to be read
        // here, before the next statement replaces it, and the new value t50 then feeds many later
        // terms.
        int t50 = (t29 | t49) ^ t45 ^ state.lane37;
        state.lane37 = t50;
        int lane38 = state.lane38;
        int t51 = lane38 ^ t50;
        int t52 = t49 & t29 ^ t45 ^ state.lane39;
        state.lane39 = t52;
        int t53 = state.lane40;
        // In this chained assignment, lane42 becomes lane41 ^ (lane40 & t52) ^ old lane42, and t54
        // keeps the result. lane41 is read in its old form because it is overwritten only
        // afterwards, and lane40's old value comes from t53.
        int t54 = state.lane42 = state.lane41 ^ t53 & t52 ^ state.lane42;
        int lane43 = state.lane43;
        state.lane40 = t52 ^ lane43;
        // lane41 gets lane43 & t52, while lane44 and lane45 get lane43 & ~t52. These never share a
        // set bit, and their OR equals lane43. Example: lane43 = 12 and t52 = 10 give lane41 = 8,
        // lane44 = 4 and lane40 = 12 ^ 10 = 6.
        int t55 = state.lane41 = lane43 & t52;
        int lane44 = state.lane44;
        // lane45 and lane44 are read here in their old form before the chained assignment below
        // overwrites both. The result becomes the new lane36.
        int t56 = state.lane45 ^ ~lane44 & t52 ^ t43;
        state.lane36 = t56;
        int t57 = ~t52;
        // The chained assignment evaluates lane43 & t57 once and stores the same word in both
        // lane44 and lane45.
        state.lane45 = state.lane44 = lane43 & t57;
        int lane46 = state.lane46;
        // lane47 is cached in t58 because it is rewritten near the end of the round. Both lane48
        // and lane49 mix in this cached old value.
        int t58 = state.lane47;
        int t59 = ~lane46 & t52 ^ t58 ^ state.lane48;
        state.lane48 = t59;
        // lane46 takes t55, so after the call lane46 and lane41 hold the same word.
        state.lane46 = t55;
        int t60 = state.lane49 = state.lane49 & t57 ^ t58 ^ lane30;
        int t61 = ~(t23 ^ t44) & t43 ^ (t48 ^ t25);
        int t62 = (t29 | t46) ^ t61 ^ state.lane50;
        state.lane50 = t62;
        int t63 = state.lane52 = state.lane51 ^ t62 & t9 ^ state.lane52;
        int t64 = state.lane53 = t13 ^ t62 & t8 ^ state.lane53;
        int t65 = state.lane54 ^ ~t10 & t62 ^ state.lane55;
        state.lane55 = t65;
        int t66 = t65 & t59;
        int t67 = lane26 ^ (t6 ^ ~t12 & t62);
        // The old lane26 was cached in the local lane26, and every use of it comes before this
        // write.
        state.lane26 = t67;
        int t68 = t61 ^ t47 ^ state.lane56;
        state.lane56 = t68;
        int lane57 = state.lane57;
        int t69 = t56 | t67;
        int t70 = state.lane58;
        int lane59 = state.lane59;
        int lane60 = state.lane60;
        int lane61 = state.lane61;
        int t71 = ~lane61;
        int t72 = state.lane62;
        int t73 = state.lane63;
        int t74 = state.lane64;
        int lane65 = state.lane65;
        // t75 through t83 read fields such as lane58, lane60, lane62, lane65, lane67, lane70 and
        // lane73 to lane77 before each of them is rewritten further down. These lines must stay
        // ahead of those writes.
        int t75 = lane57 & t68 ^ t70 ^ (lane59 & t68 ^ lane60) & t71;
        int lane66 = state.lane66;
        int lane67 = state.lane67;
        int lane68 = state.lane68;
        int t76 = (t70 | t68) ^ t72;
        int t77 = (~t72 & t68 ^ t73 | lane61) ^ t76;
        int t78 = (~lane66 & t68 ^ t74) & lane61 ^ t76;
        int t79 = (~t74 & t68 ^ lane65 | lane61) ^ (state.lane69 ^ t68);
        int t80 = lane68 ^ lane67 & t68 ^ (state.lane70 & t68 ^ lane60 | lane61);
        int t81 = state.lane71 ^ ~lane60 & t68 ^ (~t68 & lane65 | lane61);
        int t82 = lane65 ^ t68 ^ t71 & (~state.lane72 & t68 ^ state.lane73);
        int t83 = (t68 & ~state.lane74 ^ state.lane75 | lane61) ^ (state.lane76 & t68 ^ state.lane77);
        int t84 = lane30 | t14;
        int t85 = lane33 & ~t84;
        int t86 = t84 ^ t85;
        int t87 = lane30 & t14;
        int t88 = t14 & ~lane30;
        // lane71 was already consumed in t81 above and is replaced here by t88.
        state.lane71 = t88;
        int t89 = t39 ^ (lane35 | (t28 ^ t37) & t31 ^ t88);
        int t90 = ~t88;
        int t91 = t28 ^ t85;
        int t92 = t14 & t90;
        int t93 = lane35 | t37 ^ ~(t88 ^ lane33 & t90) & t29;
        state.lane78 = state.lane79 ^ t92 ^ t38;
        // x ^ (y & x) clears the bits of x where y is set, so t94 equals t88 & ~lane33. Example:
        // t88 = 6 and lane33 = 3 give 6 ^ 2 = 4.
        int t94 = lane33 & t88 ^ t88;
        // This parses as lane35 | (t94 ^ t34). lane1's old value was taken into t0 at the start of
        // the round.
        state.lane1 = lane35 | t94 ^ t34;
        int t95 = ~lane35;
        int t96 = lane30 ^ t14;
        int t97 = state.lane80;
        // The long expression ends with the old lane81, and the result is stored back, so lane81
        // accumulates the round's contribution by XOR. t98 then drives most of the terms that
        // follow.
        int t98 = t35 ^ (t29 | t94) ^ (lane35 | t92 ^ t94 & t29)
                ^ ~(((t92 | t29) ^ t94) & t95 ^ (t86 ^ (t96 ^ t30) & t31)) & t97 ^ state.lane81;
        state.lane81 = t98;
        int t99 = lane0 & t98;
        int t100 = ~t62;
        int lane82 = state.lane82;
        int t101 = lane82 | t99 & t100;
        int lane83 = state.lane83;
        int t102 = lane83 ^ t98;
        int t103 = t102 ^ lane0;
        int t104 = ~t98;
        int t105 = lane83 & t104;
        int t106 = lane0 & t105;
        int t107 = lane83 ^ t106;
        int t108 = ~t106 & t62;
        int t109 = lane83 ^ t108;
        int t110 = ~lane82;
        int t111 = (lane0 ^ t106 & t62) & t110 ^ (t102 ^ t108);
        int t112 = lane0 & t104;
        int t113 = (t98 ^ t112) & t100;
        int t114 = lane82 | lane0 ^ t113;
        // Unary ~ binds tightest, so ~t79 & t98 is (~t79) & t98. The old lane27 comes from the
        // local copy read before this write.
        int t115 = t78 ^ ~t79 & t98 ^ lane27;
        state.lane27 = t115;
        int t116 = t64 ^ t115;
        int t117 = t64 & t115;
        int t118 = lane0 & ~t105 ^ t98;
        int t119 = ~t117 & t115;
        int t120 = ~t64;
        // lane23 gets the bits set in t115 but not in t64, and lane18 below gets their OR. Both
        // fields were summed or read near the start of the round.
        int t121 = state.lane23 = t115 & t120;
        int t122 = t64 | t115;
        state.lane18 = t122;
        int t123 = ~t115;
        int t124 = t122 & t123;
        int t125 = ~t80 & t98 ^ t77 ^ state.lane84;
        state.lane84 = t125;
        int t126 = lane83 | t98;
        int t127 = t123 & t64;
        int t128 = state.lane85 = ~t75 & t98 ^ t83 ^ state.lane85;
        int t129 = ~t112 & t62;
        int t130 = state.lane86 = (t105 ^ lane0 & (t98 & lane83)) & t62 ^ (t126 ^ lane0)
                ^ ((t107 | t62) ^ lane83 | lane82)
                ^ lane61 & ~(t107 ^ (lane0 & t102 ^ t126 | t62) ^ ((t102 ^ t99 | t62) ^ lane83) & t110)
                ^ state.lane86;
        int t131 = t81 ^ ~t82 & t98 ^ state.lane87;
        state.lane87 = t131;
        int t132 = ~lane83 & t98;
        int t133 = ~t132;
        int t134 = lane61 & ~(t109 ^ (~(t98 & t133) & t62 | lane82));
        int t135 = t111 ^ lane61 & ((lane0 & ~t126 ^ t105) & t100 ^ (lane82 | t132 ^ t113)) ^ state.lane88;
        state.lane88 = t135;
        int t136 = t135 & t59;
        int t137 = t65 & t136;
        int t138 = ~t135;
        int t139 = t65 & t138;
        // The inner assignment lane74 = t135 & t64 runs first. lane62 then becomes t64 & ~t135,
        // the same word written to lane90 below.
        state.lane62 = ~(state.lane74 = t135 & t64) & t64;
        int t140 = t135 ^ t66;
        state.lane58 = t135 & t120;
        int t141 = t59 ^ t135;
        int t142 = t65 & ~t141;
        int t143 = t135 ^ t125 & (t59 ^ t142);
        int t144 = ~t125;
        int t145 = t65 & t141;
        int t146 = (t136 ^ t142) & t144;
        state.lane89 = t135 & t131;
        int t147 = t59 | t135;
        int t148 = t147 ^ t139;
        int t149 = t145 ^ (t148 | t125);
        int t150 = t65 & ~t147 ^ t136;
        int t151 = t150 & t125;
        int t152 = (t141 ^ t66) & t144 ^ t150;
        state.lane90 = t64 & t138;
        int t153 = t59 & t138;
        int t154 = t153 | t125;
        int t155 = t153 ^ t145 ^ (t59 ^ t139 | t125);
        int t156 = t65 & ~t153;
        int t157 = (t153 ^ t66) & t144;
        int t158 = t148 ^ ~(t135 ^ t137) & t125;
        int t159 = t140 ^ t157;
        int t160 = t59 ^ t157;
        int t161 = t153 | t135;
        int t162 = t65 & t161;
        int t163 = t145 ^ (t142 ^ t161) & t125;
        int t164 = (t161 ^ t162) & t144 ^ t140;
        // The nested assignments run innermost first. lane19 = t135 | t64, then lane12 = lane19 &
        // ~t64, which reduces to t135 & ~t64 and so equals lane58. Then lane91 = lane12 | t131.
        // Example: t135 = 12, t64 = 10 and t131 = 1 give lane19 = 14, lane12 = 4 and lane91 = 5.
        state.lane91 = (state.lane12 = (state.lane19 = t135 | t64) & t120) | t131;
        int t165 = ~t59 & t135;
        int t166 = t165 ^ t137;
        int t167 = t151 ^ t166;
        int t168 = t166 & t144 ^ t135;
        int t169 = t156 ^ t165 ^ t154;
        int t170 = t141 ^ t65 & t165 ^ t162 & t144;
        int t171 = (t165 ^ t66) & t144;
        int t172 = t165 ^ t171;
        int t173 = t65 ^ t171;
        state.lane92 = t135 ^ t64;
        // lane67 was cached earlier and read into t80, so the word stored here does not feed back
        // into this round.
        int t174 = state.lane67 = t103 ^ t62 & t133 ^ (lane0 & t132 ^ t129) & t110 ^ t134 ^ lane33;
        int t175 = t126 ^ lane0 & t133;
        int t176 = lane61 & ~(t118 ^ ~t175 & t62 ^ t114) ^ (t107 ^ t62 & t175 ^ t101) ^ state.lane93;
        state.lane93 = t176;
        int t177 = t96 ^ t85 ^ t36;
        int t178 = t64 & t176;
        int t179 = ~t124 & t176;
        int t180 = lane33 & ~t96;
        int t181 = t96 ^ t37 ^ t32 ^ t93 ^ t97 & ~(t91 ^ (lane30 ^ t180) & t95) ^ state.lane94;
        state.lane94 = t181;
        // (lane5 | t181) & ~lane5 reduces to t181 & ~lane5, the same word as t188 below.
        int t182 = (lane5 | t181) & t4;
        int lane95 = state.lane95;
        int t183 = lane95 | t182;
        int t184 = ~lane95;
        int t185 = state.lane96;
        int t186 = t181 & lane5;
        int t187 = lane5 & ~t186;
        int t188 = t181 & t4;
        int t189 = t186 ^ (lane95 | t187);
        int t190 = t188 & t184;
        int t191 = t187 ^ t190;
        int t192 = t181 ^ lane5;
        int t193 = t192 ^ t183 ^ t185 & t181;
        int t194 = t185 & t192;
        int t195 = ~t190 & t185 ^ t191;
        int lane97 = state.lane97;
        int t196 = lane95 | t192;
        int t197 = t181 ^ t196 ^ ~(lane5 & ~t181 & t184 ^ t182) & t185 ^ (lane5 ^ t183 ^ t194) & lane97;
        int t198 = t197 & t3;
        int t199 = ~(lane5 ^ t196) & t185;
        int t200 = ~(t188 ^ t183) & t185 ^ t191 ^ (t183 ^ t199) & lane97;
        int t201 = t2 & ~t197 ^ t200 ^ state.lane98;
        state.lane98 = t201;
        // Each of t202 to t209 has the form X ^ (Y & t201) or X ^ (~Y & t201), so t201 decides,
        // bit by bit, whether the second term is XORed in. t304 plays the same role later in the
        // writes to lane4, lane15, lane136 and lane83.
        int t202 = t172 & t201 ^ t168;
        int t203 = t201 & t158 ^ t169;
        int t204 = t164 ^ ~t159 & t201;
        int t205 = ~t160 & t201 ^ t170;
        int t206 = t152 ^ ~t146 & t201;
        int t207 = t163 ^ t201 & t149;
        int t208 = t155 ^ ~t167 & t201;
        int t209 = t143 ^ t201 & t173;
        int t210 = state.lane99 = t200 ^ t198 ^ state.lane99;
        int t211 = t193 ^ ~(lane5 ^ t199) & lane97;
        int t212 = t195 ^ (t189 ^ t194) & lane97;
        int t213 = t2 & ~t212 ^ t211 ^ state.lane100;
        state.lane100 = t213;
        int t214 = ~t54;
        int t215 = t213 & t214;
        int t216 = t54 ^ t215;
        int t217 = t213 & t54;
        int t218 = ~t130;
        int t219 = (t54 ^ t217) & t218;
        int t220 = t217 ^ t219;
        // lane60 is replaced by t221. Every earlier read used the local lane60 captured before
        // this write.
        int t221 = t211 ^ t212 & t3 ^ t97;
        state.lane60 = t221;
        int t222 = ~t60;
        int t223 = t221 & t222;
        int t224 = t223 | t60;
        int t225 = t221 | t60;
        int t226 = t128 | t225;
        int t227 = t221 ^ t60;
        int t228 = t60 & t221;
        int t229 = ~t221;
        int t230 = t60 & t229;
        // The old lane28 was consumed into t22 near the start of the round.
        state.lane28 = t230 ^ t226;
        int t231 = ~t230;
        int t232 = t60 & t231;
        int t233 = t89 ^ t97 & (t177 ^ (t87 ^ lane33 & t96 ^ state.lane101) & t95);
        int t234 = state.lane102 ^ t233;
        state.lane102 = t234;
        int lane103 = state.lane103;
        int t235 = lane95 | t234;
        int lane104 = state.lane104;
        int t236 = state.lane105;
        int lane106 = state.lane106;
        int lane107 = state.lane107;
        int t237 = ~t234;
        int t238 = state.lane108;
        int t239 = lane106 | t238 ^ lane107 & t237;
        int t240 = ~state.lane109 & t234 ^ state.lane110 ^ (~lane104 & t234 ^ t236 | lane106);
        int lane111 = state.lane111;
        int t241 = lane103 ^ t234 ^ (state.lane112 ^ t234 & lane111 | lane106);
        // t242 reduces to lane107 & ~t234. In the lane116 update below, t242 ^ t242 & t243 further
        // reduces to t242 & lane106. Example: t242 = 6 and lane106 = 3 give 6 ^ 4 = 2.
        int t242 = t234 & lane107 ^ lane107;
        int t243 = ~lane106;
        int t244 = ~lane38 & t234;
        int t245 = t50 & t244;
        int t246 = lane104 ^ ~t236 & t234 | lane106;
        int t247 = ~t238;
        int t248 = (t244 ^ t50) & lane95 & t247;
        int t249 = t244 & lane95;
        int lane113 = state.lane113;
        // lane114 and lane115 are read here in their old form and are rewritten later in the
        // round. lane116 keeps the XOR-accumulated result.
        int t250 = state.lane114 ^ ~lane113 & t234 ^ state.lane115 ^ (t242 ^ t242 & t243 | lane43) ^ state.lane116;
        state.lane116 = t250;
        int t251 = t54 ^ t250;
        int t252 = t251 ^ t213 | t130;
        int t253 = ~t251 & t213;
        int t254 = t214 & t250;
        int t255 = t216 ^ t130 & (t254 ^ t215);
        int t256 = ~t254;
        int t257 = t213 ^ t254 & t218;
        int t258 = t254 ^ t213;
        int t259 = t213 & t254 & t218;
        int t260 = t251 ^ t213 & t256;
        int t261 = t260 ^ t130;
        int t262 = t216 ^ (t258 | t130);
        int t263 = ~t250 & t54;
        int t264 = t263 ^ t253 ^ t219;
        int t265 = t250 | t263;
        int t266 = t213 & t265;
        int t267 = t258 ^ t130 & t265;
        int t268 = t254 ^ t266 ^ t130;
        int t269 = t254 ^ t213 & t263 ^ (t250 ^ t266 | t130);
        int t270 = t213 & t250;
        int t271 = t270 ^ (~(t256 & t250) & t213 ^ t254 | t130);
        int t272 = t54 & t250;
        int t273 = t272 ^ t270 ^ (t251 ^ t253 | t130);
        int t274 = t272 ^ t213 ^ (t260 | t130);
        int t275 = t263 ^ t266 ^ t218 & (t265 ^ t213 & ~(t54 | t250));
        int t276 = (~state.lane117 & t234 ^ state.lane118) & t243;
        int t277 = lane38 ^ t234;
        int t278 = t277 ^ t249 | t238;
        int t279 = t50 & t234;
        int t280 = lane38 & t234;
        int t281 = lane95 | t280 ^ t279;
        int t282 = ~t280;
        int t283 = t50 & t282;
        int t284 = t50 & t280;
        int t285 = (t244 ^ t284) & t184;
        int t286 = t50 & ~(t282 & t234);
        int t287 = state.lane119 ^ (t277 ^ (lane95 | t284) ^ (t280 ^ t283) & t247
                ^ (t185 | t234 ^ t283 ^ (t244 ^ t283) & t184 ^ t248));
        state.lane119 = t287;
        // t287 is the new lane119. From here on, t287, t221, t60 and t128 feed a long run of state
        // writes.
        int t288 = t128 | t230 ^ t287 & t224;
        int t289 = t287 & t231;
        int t290 = t230 ^ t289;
        state.lane120 = t289;
        int t291 = t287 & t230;
        int t292 = t287 & t221;
        int t293 = t227 ^ t292;
        int t294 = t128 | t293;
        state.lane22 = t287 & t227 ^ t226;
        state.lane121 = t287 & t223;
        int t295 = ~t128;
        state.lane122 = t60 ^ t291 ^ t292 & t295;
        state.lane31 = t290 ^ (t223 ^ t287 | t128);
        state.lane110 = (t230 ^ t291) & t295;
        // lane59 was read near the start of the round and is replaced here.
        state.lane59 = ~t287 & t128;
        int t296 = t287 & t229;
        int t297 = t60 ^ t296;
        state.lane123 = t293 ^ t297 & t128;
        state.lane124 = t297 ^ t294;
        state.lane125 = t225 ^ t287 & t228 ^ t294;
        state.lane17 = t221 ^ t287 & t222 ^ (t221 ^ t291 | t128);
        state.lane111 = t261 ^ ~t259 & t287 ^ t63 & (t257 ^ ~t252 & t287) ^ lane111;
        state.lane115 = t225 ^ t296 ^ (t232 ^ ~t227 & t287 | t128);
        state.lane126 = (t128 | t290) ^ (t221 ^ t292);
        // The local lane82 holds the pre-round value, so this XOR accumulates into it instead of
        // into a partly updated word.
        state.lane82 = t287 & t271 ^ t274 ^ (t255 ^ ~t273 & t287) & t63 ^ lane82;
        // The inner assignment builds lane14 using the old lane128. lane127 then receives its
        // complement, so lane127 ^ lane14 is -1 (all bits set). The same pairing appears for
        // lane21 and lane70, lane4 and lane11, lane15 and lane24, and lane136 and lane137.
        state.lane127 = ~(state.lane14 = ~t269 & t287 ^ t275 ^ t63 & ~(t220 ^ t287 & t264) ^ state.lane128);
        // This uses the local lane95, which holds the value from before this round, because
        // state.lane95 is overwritten further down.
        state.lane70 = ~(state.lane21 = (t268 | t287) ^ t275 ^ t63 & ~(t267 ^ ~t262 & t287) ^ lane95);
        state.lane129 = t227 ^ t287 ^ t288;
        int lane130 = state.lane130;
        int t298 = t50 & t237;
        int t299 = t298 & t184;
        int lane131 = state.lane131;
        int t300 = (lane43 | lane130 & t234 ^ t238 ^ t246) ^ (~lane103 & t234 ^ lane131 ^ t239) ^ lane35;
        // lane35 receives t300. Every use of its old value comes earlier, through the local
        // lane35.
        state.lane35 = t300;
        int t301 = ~t174;
        int t302 = t300 & t301;
        int t303 = (lane107 ^ ~state.lane132 & t234) & t243;
        int t304 = t240 ^ (~state.lane133 & t234 ^ state.lane134 ^ t276) & ~lane43 ^ state.lane135;
        state.lane135 = t304;
        // t2 still holds the old lane4, so the new lane4 accumulates into it by XOR.
        state.lane11 = ~(state.lane4 = t208 ^ ~t205 & t304 ^ t2);
        state.lane24 = ~(state.lane15 = t206 ^ t304 & t209 ^ t238);
        state.lane137 = ~(state.lane136 = t207 ^ ~t202 & t304 ^ state.lane136);
        state.lane83 = t203 ^ t304 & t204 ^ lane83;
        int t305 = state.lane138 = t234 ^ t50 ^ t281;
        int t306 = lane38 | t234;
        int t307 = t50 & ~t306;
        int t308 = t51 ^ (lane38 ^ t307) & t184 ^ t278;
        int t309 = t280 ^ t307 ^ (lane95 | t306 ^ t50 & t306) ^ (t306 ^ t245) & t247
                ^ (lane38 ^ (t244 ^ t307) & lane95 ^ (t238 | lane38 ^ (t234 ^ t279) & t184) | t185) ^ t14;
        state.lane25 = t309;
        int t310 = ~t56;
        int t311 = t309 & t310;
        int t312 = t301 & t309;
        state.lane112 = t312;
        int t313 = ~(~t312 & t309) & t300;
        state.lane139 = t312 ^ t302;
        state.lane104 = t312 ^ t300;
        int t314 = t300 & t312;
        int t315 = t67 ^ t311;
        int t316 = ~t67;
        int t317 = t309 & t316;
        int t318 = t309 ^ t67;
        int t319 = t56 | t318;
        int t320 = t318 & t310;
        int t321 = t300 & t309;
        state.lane103 = t321;
        int t322 = ~t309;
        int t323 = t300 & t322;
        // lane30 is replaced here. The local lane30 kept the old value for the terms computed
        // earlier.
        int t324 = state.lane30 = t318 ^ (t56 | t309);
        int t325 = t67 | t309;
        int t326 = t325 & t316;
        int t327 = state.lane73 = t56 | t326;
        int t328 = t174 | t309;
        int t329 = t326 ^ (t56 | t325);
        state.lane140 = t328 ^ t300;
        int t330 = ~t328 & t300;
        state.lane8 = t174 ^ t330;
        state.lane76 = t330;
        state.lane105 = t221 & ~(t328 ^ t302);
        state.lane65 = t312 ^ t323;
        int t331 = t309 & t67;
        int t332 = ~t331 & t67;
        int t333 = t332 ^ t319;
        int t334 = t332 ^ (t56 | t332);
        // lane2 is overwritten. Its old value was read into t1 at the start of the round.
        int t335 = state.lane2 = t331 ^ t69;
        int t336 = t174 & t322;
        state.lane57 = t336;
        int t337 = t332 ^ t320;
        int t338 = ~t336 & t300;
        state.lane113 = t313 ^ t336;
        state.lane117 = t336 ^ t321;
        state.lane64 = t336 ^ t314;
        int t339 = t336 | t309;
        state.lane16 = t314 ^ t339;
        state.lane7 = t221 & (t339 ^ t338);
        state.lane101 = t336 ^ t338;
        state.lane145 = t300 & t336 ^ t312;
        state.lane10 = t336 ^ t323;
        state.lane146 = t336 ^ t300;
        state.lane141 = t174 ^ t321;
        int t340 = t174 ^ t309;
        state.lane142 = t300 & t340 ^ t174;
        state.lane143 = t300 ^ t340;
        state.lane144 = t340 ^ t323;
        int t341 = t67 & t322;
        int t342 = t341 ^ t311;
        int t343 = t309 ^ t56;
        int t344 = t306 & t237;
        state.lane147 = t344;
        int t345 = ~t185;
        int t346 = t308 ^ (t234 ^ t298 ^ t285 ^ (t286 ^ (lane95 | t344)) & t247) & t345 ^ state.lane148;
        state.lane148 = t346;
        int t347 = t125 & ~t346;
        // lane95, lane150 and lane152 get the same word t347 = t125 & ~t346. lane149 and lane151
        // share t348 = t346 | t125, and lane75 gets t125 ^ t346. Example: t125 = 12 and t346 = 10
        // give 4, 14 and 6.
        state.lane95 = t347;
        state.lane75 = t125 ^ t346;
        int t348 = state.lane149 = t346 | t125;
        state.lane150 = t347;
        state.lane151 = t348;
        state.lane152 = t347;
        state.lane153 = t130 & ~((t125 ^ t347) & t250);
        // lane154 is read here and overwritten only later in the round.
        int t349 = t241 ^ (lane131 ^ t234 & ~state.lane154 ^ t303 | lane43) ^ lane29;
        state.lane29 = t349;
        int t350 = ~t349;
        int t351 = t122 & t350;
        int t352 = t127 & t350;
        int t353 = t127 ^ t352;
        state.lane109 = t353;
        int t354 = ~t176;
        int t355 = t115 & (t334 ^ t317 & t349);
        // lane114 was read into t250 earlier, so replacing it here leaves this round's results
        // unaffected.
        int t356 = state.lane114 = t121 & t350;
        int t357 = t115 ^ (t349 | t115);
        int t358 = ~(t64 ^ (t349 | t122)) & t176;
        // t210, the new lane99, acts as a per-bit selector in the writes to lane13, lane155,
        // lane154, lane69, lane133, lane131, lane160 and lane47.
        state.lane13 = t357 ^ t353 & t354 ^ t210 & ~(t357 ^ t178);
        int t359 = ~(t349 | t64) & t176;
        state.lane155 = (state.lane156 = t356 ^ t359) ^ t210 & (t121 ^ t359);
        // lane51 was read into t63 early in the round, before this inner assignment replaces it.
        state.lane154 = (state.lane51 = t122 ^ (t349 | t119)) ^ t179 ^ t210 & ~(t115 ^ t359);
        int t360 = t116 ^ t349;
        state.lane20 = t360;
        int t361 = t117 & t350;
        int t362 = t127 ^ t361;
        state.lane118 = t362;
        int t363 = state.lane132 = t362 ^ (t176 | t115 ^ t351);
        int t364 = state.lane162 = t343 ^ t349 & t315;
        // The inner assignment stores t176 | t349 in lane157 before the XOR with the t210 term.
        state.lane69 = (state.lane157 = t176 | t349) ^ t210 & (t362 ^ t178);
        state.lane134 = t364 ^ t115 & ((t349 | t319) ^ t341);
        state.lane158 = t115 & ~(t327 ^ t341 & t349) ^ (t329 ^ ~t320 & t349);
        state.lane9 = (state.lane130 = t324 ^ t349 & t342) ^ t115 & ~(t334 ^ t333 & t350);
        state.lane159 = t335 ^ ~t337 & t349 ^ t355;
        state.lane133 = (state.lane107 = (t121 ^ t351) & t354 ^ t360) ^ t210 & ~((t116 ^ t352) & t354 ^ t353);
        state.lane131 = t357 & t354 ^ t360 ^ t210 & ~((state.lane63 = t122 ^ (t349 | t116)) ^ t358);
        state.lane160 = t210 & ((t64 ^ t64 & t350) & t354 ^ t349) ^ t363;
        state.lane47 = ~t361 & t176 ^ t360 ^ t210 & ~(t352 & t176);
        int t365 = t50 & (lane38 & t237);
        state.lane66 = t365;
        // The innermost assignment to lane54 runs first, then lane77, and then lane161 is updated
        // by XOR with its old value. Both lane54 and lane77 were read earlier, into t65 and t83.
        state.lane161 = (state.lane77 = (t344 ^ (t238 | t365 ^ t235)) & t345 ^ (state.lane54 = t305 ^ (t238 | t365 ^ t299)))
                ^ state.lane161;
        // lane79 is written last because lane78 was built from its old value. Moving this write
        // earlier would change lane78.
        state.lane79 = t180;
    }
}
