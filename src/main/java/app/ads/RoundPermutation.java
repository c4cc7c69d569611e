/*
 * Advances many int lanes held in a shared KeccakState by one round of pure bitwise logic. The
 * constructor binds the state, and each permute call reads lanes into local temporaries, combines
 * them with AND, OR, XOR and NOT, and writes results back into lanes. No shifts, rotations or
 * arithmetic appear, so each bit position of a written lane depends only on the same bit position
 * of the lanes it reads. Many lanes become their old value XORed with a mixed term. Others are
 * overwritten with values that were already read near the top, so each call feeds the next one and
 * statement order is part of the result.
 */
package app.ads;

public final class RoundPermutation implements Permutation2 {

    /**
     * The only state the class keeps; the reference is fixed, but permute mutates the lanes of the
     * object it points to, so any other holder of the same KeccakState sees every update.
     */
    public final KeccakState state;

    /**
     * The argument is stored unchecked; a null state surfaces as a NullPointerException on the
     * first lane access in permute.
     */
    public RoundPermutation(KeccakState state) {
        this.state = state;
    }

    // Bitwise mixing step over the shared state; the byte arrays are not read or written.
    @Override
    public final void permute(byte[] input, byte[] output) {
        // Lanes 1 and 3 to 7 are all rewritten later in this call, so t2 combines the values left
        // by the previous call; t2 is reused near the end to rebuild lane7.
        int t2 = (state.lane1 & ~state.lane2 ^ state.lane3 | state.lane4) ^ state.lane5 ^ state.lane6
                ^ state.lane7;
        // Java evaluates the right side first, so the trailing state.lane14 is the old value and
        // lane14 becomes old XOR mix; t3 keeps that new value for the masks in the lane26, lane47,
        // lane34 and lane147 updates.
        int t3 = state.lane14 = (((state.lane9 | state.lane8) ^ state.lane10 | state.lane2)
                ^ state.lane11 ^ state.lane12) & state.lane13 ^ state.lane15 ^ state.lane14;
        // t4 is the main pivot of the first half; lanes 16, 17 and 18 are themselves rewritten
        // later (lane18 from t235, lanes 16 and 17 from the t253 group).
        int t4 = state.lane16 ^ state.lane17 ^ state.lane18;
        int t5 = t4 & state.lane19;
        int t6 = ~t5;
        int t8 = t5 & state.lane20;
        int t9 = ~t8 & state.lane21;
        // Because t5 = t4 & lane19, the inner term lane19 & ~t5 reduces to lane19 & ~t4; so for a
        // bit where lane19 = 1, t4 = 0 and lane20 = 1, t10 is 0 there.
        int t10 = ~(state.lane19 & t6) & state.lane20;
        int t11 = t4 ^ t10;
        int t12 = ~t4;
        int t13 = state.lane25 & t12;
        int t14 = ~state.lane26;
        // lane23 is read here and again for t81, and is only replaced near the end by t315, so
        // both reads see the previous call's value.
        int t15 = state.lane23 ^ (t4 | state.lane22) ^ state.lane24
                ^ (state.lane23 ^ t13 & state.lane24) & t14;
        int t16 = (state.lane27 ^ state.lane22 & t12) & state.lane24;
        int t17 = t4 | state.lane19;
        int t18 = t4 ^ state.lane20 & t17;
        int t19 = state.lane24 | t18 ^ state.lane21 & t5;
        int t20 = t17 | state.lane21;
        int t21 = t17 ^ t6 & state.lane20;
        int t22 = ~state.lane19 & t4;
        int t23 = ~(~t17 & state.lane20 ^ t17) & state.lane21;
        int t24 = ~state.lane21;
        int t25 = state.lane28 ^ (t22 ^ t10) & t24;
        int t26 = t22 ^ state.lane20 ^ state.lane21 & t18;
        int t27 = t22 & t24 ^ t21 | state.lane24;
        int t28 = t22 & state.lane20;
        int t29 = ~state.lane24;
        int t30 = t4 ^ state.lane19;
        int t31 = t30 ^ t28;
        int t32 = (t31 ^ (t5 ^ t10 | state.lane21)) & t29;
        int t33 = t5 ^ state.lane20 & t30;
        int t34 = ~t30 & state.lane20 ^ t5;
        int t35 = state.lane29 & t12;
        int t36 = t21 ^ state.lane21 ^ (t22 ^ t8 ^ ~(t5 ^ t28) & state.lane21) & t29;
        int t37 = ~((t4 ^ (state.lane29 ^ t35) & state.lane24) & t14 ^ t4) & state.lane30;
        int t38 = state.lane19 & t12;
        int t39 = t38 & state.lane20;
        int t40 = t30 ^ t39 ^ t9 | state.lane24;
        // t41 already includes the old lane32 as its last XOR term, so storing it makes lane32
        // accumulate; t41 and its complement t43 then steer the lane2/lane150, lane20/lane73 and
        // lane94 groups.
        int t41 = (t27 ^ (t31 ^ state.lane21 & (t38 ^ t39))) & state.lane31 ^ (t26 ^ (t11 ^ ~t39 &
                state.lane21 | state.lane24)) ^ state.lane32;
        state.lane32 = t41;
        int t42 = state.lane33 | t41;
        int t43 = ~t41;
        int t44 = state.lane34 & t43;
        int t45 = t41 | state.lane35;
        // Same accumulate pattern for lane36; t46 becomes the pivot for the t47 to t76 block.
        int t46 = t36 ^ ~(t34 ^ t39 & state.lane21 ^ (state.lane28 ^ state.lane21 & t38) & t29)
                & state.lane31 ^ state.lane36;
        state.lane36 = t46;
        // t47 caches lane37 before lane37 is rewritten at the end from this cached value, so the
        // update uses the value read here and the later lane30 and lane4 masks see the same value.
        int t47 = state.lane37;
        int t48 = t46 & t47;
        int t49 = ~state.lane38;
        int t50 = t48 & t49;
        // lane39 is rewritten in the t293 fan-out further down, after this read.
        int t51 = state.lane39;
        int t52 = ~t47;
        int t53 = t46 & t52;
        int t54 = t53 ^ state.lane38;
        int t55 = state.lane40;
        int t56 = t48 ^ t51 ^ t55 & t54;
        int t57 = t53 ^ t53 & t49 ^ t53 & t55;
        int t58 = t47 ^ t46;
        int t59 = ~t55;
        int t60 = t58 ^ state.lane41;
        int t61 = t47 | t46;
        int t62 = ~t60 & t55 ^ t46;
        int t63 = ~t46;
        int t64 = t61 & t63;
        int t65 = t54 ^ (t55 | t64);
        int t66 = (t64 ^ state.lane42) & t55;
        int t67 = t46 ^ t66;
        int t68 = t61 ^ t50 ^ t66;
        int t69 = (t61 ^ state.lane43) & t59;
        int t70 = t60 ^ (t47 ^ t46 & t49) & t59;
        int t71 = t63 & t47;
        int t72 = t71 ^ t50 ^ ~t54 & t55;
        int t73 = t71 & t49;
        int t74 = t61 ^ t73;
        int t75 = t60 & t55 ^ t74;
        int t76 = t73 ^ t46;
        int t77 = t33 ^ state.lane21 & (t38 ^ t10) ^ t32;
        int t78 = state.lane45;
        int t79 = state.lane26 | t35 ^ state.lane46;
        int t80 = state.lane26 | t78 ^ (t78 ^ t4) & t29;
        int t81 = t15 ^ state.lane30 & (t35 ^ (state.lane26 | state.lane23 ^ t35 & state.lane24)) ^ state.lane47;
        // lane12 was consumed by t3 at the top, so writing it here does not disturb this call; the
        // new value is read by the next call.
        state.lane12 = t81;
        int t82 = ~t81;
        int t83 = t74 ^ t58 & t59 ^ t68 & t82;
        int t84 = ~state.lane48 & t81;
        int t85 = t84 ^ state.lane49 ^ state.lane50;
        int t86 = state.lane48 | t81;
        int t87 = ~t86 & state.lane49;
        int t88 = t76 ^ state.lane44 | t81;
        int t89 = state.lane52;
        int t90 = t86 ^ state.lane49;
        int t91 = state.lane51 | t90;
        int t92 = t89 ^ ~t87 & state.lane51;
        int t93 = state.lane53 ^ t86 ^ (t81 ^ t87) & state.lane51;
        int t94 = t81 & state.lane48;
        int t95 = state.lane51 | t94;
        int t96 = t94 ^ state.lane49 ^ state.lane51;
        int t97 = ~t94 & t81;
        int t98 = (state.lane54 ^ t97 | state.lane51) ^ state.lane49;
        int t99 = state.lane55 ^ t97;
        int t100 = state.lane48 ^ t81;
        int t101 = state.lane49 & t100;
        int t102 = ~t99 & state.lane51;
        // Complement of lane51, reused for t124 and again in the lane25 and lane9 updates near the
        // end.
        int t103 = ~state.lane51;
        int t104 = (t94 ^ t101) & t103 ^ t99;
        int t105 = t87 ^ (~t100 & state.lane49 ^ t86 | state.lane51);
        int t106 = state.lane56 ^ t81;
        int t107 = (t100 ^ state.lane49 & t86 | state.lane51) ^ t106;
        int t108 = state.lane57 ^ t106;
        int t109 = t57 ^ (t81 | t67);
        int t110 = t84 & state.lane49 ^ t97 ^ state.lane51 & t82;
        int t111 = t56 ^ t72 & t82;
        int t112 = t58 ^ (t46 ^ state.lane38 | t55) ^ t62 & t82;
        int t113 = state.lane49 & t82 ^ t81;
        int t114 = t113 | state.lane51;
        int t115 = t70 ^ t75 & t82;
        int t116 = t65 ^ (t81 | t69);
        int t117 = state.lane58 & t12;
        int t118 = state.lane27 ^ t117;
        int t119 = t118 ^ state.lane59;
        int t120 = state.lane22 ^ t13;
        int t121 = t4 ^ state.lane20;
        int t122 = ~(t86 & t82 ^ t101) & state.lane51 ^ t113;
        // lane60 accumulates its old value; t123 later masks the rebuilt lane22.
        int t123 = state.lane60 = t77 ^ state.lane31 & ~(t121 ^ t23 ^ t19) ^ state.lane60;
        int t124 = t4 | state.lane29;
        int t125 = state.lane61 ^ t124;
        int t126 = (state.lane25 ^ t117) & state.lane24 ^ t125 ^ (state.lane26 | t120 ^ t118 &
                state.lane24);
        int t127 = state.lane30 & ~(t125 ^ t16 ^ (state.lane26 | (state.lane62 ^ t124) & t29));
        int t128 = t120 ^ state.lane24 & (t4 | state.lane25) ^ t80 ^ t37 ^ state.lane63;
        // lane63 accumulates; its new value t128 and complement t131 drive the paired
        // lane2/lane150 and lane20/lane73 updates.
        state.lane63 = t128;
        int t129 = t2 ^ t128;
        int t130 = state.lane65 ^ (state.lane64 | t128);
        int t131 = ~t128;
        int t132 = state.lane66 ^ state.lane67 & t131;
        // t130 & ~t41 and t41 & ~t130 split the bits by which of the two is set; at a bit with t41
        // = 1, t130 = 0, t132 = 1, lane2 flips its old bit (0 ^ 1) while lane150 keeps it (1 ^ 1).
        int t133 = state.lane2 = t130 & t43 ^ t132 ^ state.lane2;
        int t134 = state.lane150 = t41 & ~t130 ^ t132 ^ state.lane150;
        int t135 = state.lane68 ^ state.lane69 & t131;
        int t136 = t2 & t131;
        int t137 = ~state.lane70;
        int t138 = t136 & t137;
        int t139 = t2 & t128;
        int t140 = ~t139;
        int t141 = t128 & t140;
        int t142 = state.lane70 | t141;
        int t143 = (t128 | t2) & t131;
        int t144 = state.lane72 ^ (state.lane71 | t128);
        // Same split as the lane2/lane150 pair, with t135 and t144 in place of t130 and t132;
        // lane20 has no reads left after this point.
        state.lane20 = t135 & t43 ^ t144 ^ state.lane20;
        int t145 = state.lane73 = t41 & ~t135 ^ t144 ^ state.lane73;
        int t146 = ~t2;
        int t147 = t128 & t146;
        int t148 = t121 ^ t20 ^ t40 ^ state.lane31 & (t25 ^ (t4 ^ state.lane74 ^ state.lane75) & t29)
                ^ state.lane76;
        // lane76 accumulates; t148 and its complement then pair with lanes 77, 78, 80 and 82 to
        // build the lane85, lane74, lane21 and lane87 updates.
        state.lane76 = t148;
        int t149 = ~t148;
        int t150 = state.lane78 & t149;
        int t151 = state.lane78 & t148;
        int t152 = state.lane79;
        int t153 = ~state.lane80 & t148;
        int t154 = ~t153;
        int t155 = t148 & t154;
        int t156 = t148 & state.lane80;
        int t157 = t156 ^ state.lane78;
        int t158 = state.lane81;
        int t159 = t153 ^ t150;
        int t160 = t156 ^ t151;
        int t161 = ~state.lane77;
        int t162 = state.lane80 ^ t148;
        int t163 = state.lane84;
        int t164 = t148 & t140;
        int t165 = t149 & state.lane80;
        int t166 = ~(t165 ^ t150) & state.lane77;
        int t167 = ~state.lane83;
        // lane85 accumulates; t168 is kept for the t238/t281 fan-out further down.
        int t168 = state.lane85 = t157 ^ (state.lane77 | t148) ^ state.lane82 & (t162 ^ t150 ^ t160
                & state.lane77) ^ (t155 ^ t166 ^ (t159 ^ ~t165 & state.lane77) & state.lane82)
                & t167 ^ state.lane85;
        int t169 = t165 | t148;
        // lane74 was already read into t148, so overwriting it here only affects the next call.
        int t170 = state.lane74 = ((t169 ^ t151 ^ ~t151 & state.lane77) & state.lane82 ^ ~t155 & state.lane77
                | state.lane83) ^ (t162 ^ t157 & state.lane77 ^ t163) ^ state.lane86;
        // Every earlier read of lane21 is above this line; its accumulated value is not read again
        // in this call.
        int t171 = state.lane21 = t154 & state.lane78 ^ t153 ^ t166 ^ ~(t158 ^ t150 & state.lane77) &
                state.lane82 ^ (t169 ^ state.lane78 & t153 ^ ~t162 & state.lane78 & state.lane77 ^
                (t148 ^ t152 ^ (t156 ^ t150) & state.lane77) & state.lane82) & t167 ^
                state.lane21;
        int t172 = state.lane87 = t159 ^ (t162 ^ t151) & t161 ^ ~(t165 ^ state.lane78 & t165) & state.lane82
                ^ ((t160 ^ t160 & t161) & state.lane82 | state.lane83) ^ state.lane87;
        // lane88 accumulates; its complement t174 masks most terms of the lane119, lane120, lane29
        // and lane13 group.
        int t173 = t119 ^ (state.lane26 | (state.lane29 ^ t13) & state.lane24) ^ t127 ^
                state.lane88;
        state.lane88 = t173;
        int t174 = ~t173;
        int t175 = state.lane89 & t174;
        int t176 = ~state.lane90 & t173;
        // lane94 accumulates; t177 with lanes 92 and 93 feeds the direct overwrites of lanes 68,
        // 59, 27, 84 and 3.
        int t177 = t126 ^ state.lane30 & (state.lane24 & ~t124 ^ t79) ^ state.lane94;
        state.lane94 = t177;
        int t178 = state.lane91;
        int t179 = state.lane93 | (state.lane92 | t177);
        int t180 = ~state.lane92 & t177;
        int t181 = ~state.lane93;
        int t182 = t180 & t181;
        int t183 = t180 ^ state.lane93 ^ t41;
        int t184 = ~t180 & t177;
        int t185 = t177 ^ (t41 | t184);
        int t186 = state.lane35 ^ (t184 ^ state.lane93) & t43;
        int t187 = (state.lane93 | t180) ^ t44;
        int t188 = state.lane92 ^ t177;
        int t189 = t188 & t181;
        int t190 = t177 & state.lane92 ^ t189 ^ t42;
        int t191 = (t184 ^ t179) & t43 ^ t177;
        // Lanes 68, 59, 27, 84 and 3 were read earlier in this call, so these plain overwrites
        // replace inputs for the next call rather than results used now.
        state.lane68 = t180 ^ t189;
        int t192 = ~t177 & state.lane92;
        int t193 = state.lane93 | t192;
        int t194 = t188 ^ t193 ^ (t41 | t188 ^ t177 & t181);
        int t195 = state.lane92 ^ t193;
        state.lane59 = t180 & t43 ^ t195;
        int t196 = t192 | t177;
        int t197 = t196 & t181;
        int t198 = t197 ^ t45;
        int t199 = state.lane27 = t197 ^ (t41 | t179);
        state.lane84 = t196 ^ t182 ^ (t41 | t188 ^ t197);
        state.lane3 = t177 ^ t178 ^ (t41 | t188 ^ t192 & t181);
        int t200 = t192 ^ t182 ^ t41;
        int t201 = t177 ^ t197 ^ (t41 | t195);
        int t202 = state.lane98;
        // Lanes 47, 99, 100 and 101 are each rewritten later in this call, so t203 is built from
        // the previous call's values.
        int t203 = (state.lane47 & ~(~state.lane97 & (state.lane95 & ~state.lane96)) ^
                t202 | state.lane99) ^ state.lane100 ^ state.lane101;
        int t204 = ~state.lane103;
        int t205 = t203 & state.lane104;
        int t206 = state.lane107;
        int t207 = ~state.lane108 & t203;
        int t208 = state.lane106 ^ t207 | state.lane103;
        int t209 = ~state.lane104 & t203 ^ state.lane108 ^ (state.lane110 & t203 | state.lane103) ^
                (t206 ^ t205 ^ t208 | state.lane86);
        int t210 = ~state.lane102 & t203 & t204 ^ (~state.lane111 & t203 ^ state.lane102);
        int t211 = (t207 & t204 ^ (state.lane105 ^ t205)) & ~state.lane86 ^ (state.lane104 ^ t203 ^
                t208);
        int t212 = t203 & state.lane108 ^ state.lane106;
        // lane108 has no reads after this point; the lane112 term in t213 is the previous call's
        // value, since lane112 is rewritten later.
        state.lane108 = t212;
        int t213 = (state.lane106 ^ ~state.lane106 & t203 | state.lane103) ^ (~state.lane105 & t203 ^ state.lane109) ^ (state.lane112 ^ t212 | state.lane86);
        int t214 = state.lane99 ^ (~t213 & state.lane113 ^ t209);
        // lane99 accumulates through t214, whose complement t215 picks the lane77 and lane83 terms
        // used below.
        state.lane99 = t214;
        int t215 = ~t214;
        int t216 = state.lane77 & t215;
        int t217 = ~t216;
        int t218 = state.lane83 & t217;
        int t219 = (t216 ^ state.lane83) & t174;
        int t220 = t216 ^ state.lane83 & t216 & t174;
        int t221 = state.lane77 & t217;
        int t222 = state.lane83 & ~t221;
        int t223 = t221 ^ t222;
        int t224 = t214 ^ state.lane77;
        int t225 = state.lane83 & t224;
        int t226 = t216 ^ t225;
        int t227 = (t224 ^ state.lane83) & t174;
        int t228 = t224 ^ t218;
        int t229 = t228 ^ (t173 | t222);
        int t230 = state.lane151;
        int t231 = ~(state.lane83 & ~t224 ^ t216 ^ t175) & t230;
        int t232 = state.lane83 & t215;
        int t233 = t232 ^ (t173 | state.lane77 ^ state.lane83 & (t214 & state.lane77));
        // Only t203 is left unchanged here; the rest comes from the t81 block mixed by t214.
        int t234 = state.lane101 = t203 ^ (t112 ^ ~t109 & t214);
        int t235 = t116 ^ t83 & t215 ^ t4;
        state.lane18 = t235;
        int t236 = t214 | state.lane77;
        int t237 = state.lane114 ^ t236;
        int t238 = t116 ^ ~t115 & t214 ^ state.lane115;
        state.lane115 = t238;
        int t239 = t168 & t238;
        // lane43 was read for t69 in the t46 block, so only the next call sees this value.
        int t240 = state.lane43 = t133 ^ t238;
        int t241 = t133 & t238;
        int t242 = ~t238;
        int t243 = t133 & t242;
        int t244 = t238 | t243;
        int t245 = ~t133;
        int t246 = t238 & t245;
        int t247 = t232 ^ t214;
        int t248 = t238 | t133;
        state.lane116 = t111 ^ t214 & t88 ^ state.lane116;
        int t249 = state.lane117 ^ t214;
        int t250 = t214 & t161;
        int t251 = state.lane119 = ~(t250 ^ state.lane83 & t214) & t230 ^ t229
                ^ (t55 | t220 ^ (t226 ^ (t250 ^ state.lane118) & t174) & t230) ^ state.lane119;
        // The final lane113 term is still the previous value, because lane113 is only rewritten at
        // the very end.
        state.lane120 = t231 ^ (t250 ^ t225 ^ t219) ^ ((t250 ^ state.lane83 & t250) & t174 ^ t236
                ^ ~(t173 & ~t237 ^ t223) & t230) & t59 ^ state.lane113;
        int t252 = state.lane77 | t250;
        int t253 = (t249 ^ t227) & t230 ^ (t249 ^ t176) ^ (t55 | t233 ^ ~((t252 ^ state.lane83) & t174 ^ t247) & t230) ^ state.lane29;
        // Writing lane29 is safe here because its reads in t35, t124 and the t173 expression are
        // all above.
        state.lane29 = t253;
        int t254 = t235 | t253;
        state.lane16 = t253 ^ t254;
        int t255 = ~t235;
        int t256 = state.lane1 = t253 & t255;
        state.lane109 = ~t170 & t253;
        state.lane96 = t254;
        int t257 = state.lane83 & t252 ^ t236;
        int t258 = (t230 & (t257 ^ (t173 | t237)) ^ ((t173 | t257) ^ t223)) & t59 ^ (t250 ^ t218 ^ t247 & t174 ^ (t228 ^ t173 & ~t236) & t230) ^ state.lane13;
        state.lane13 = t258;
        int t259 = ~state.lane113;
        int t260 = t209 ^ t213 & t259 ^ state.lane152;
        state.lane152 = t260;
        int t261 = (t128 ^ t260) & t137;
        int t262 = t260 & t139;
        int t263 = t260 & t131;
        int t264 = t260 & t146;
        int t265 = t136 ^ t260 ^ state.lane70;
        int t266 = t128 ^ t263;
        // lane8 was read at the top for t3; this accumulated value feeds the t267 group below.
        int t267 = t129 ^ t266 & t137 ^ t148 & (t260 ^ (state.lane70 | t266))
                ^ (t141 ^ t264 ^ (t129 ^ t260 & t147) & t137 ^ t148 & (t264 ^ t138) | state.lane82) ^ state.lane8;
        state.lane8 = t267;
        int t268 = ~t134 & t267;
        state.lane67 = t268;
        state.lane110 = t268;
        int t269 = t258 | t243 & t267;
        int t270 = t268 ^ t267;
        int t271 = ~t267;
        int t272 = t240 & t271;
        int t273 = ~t246;
        int t274 = ~t258;
        int t275 = t267 & t273 & t274;
        int t276 = t129 ^ t262;
        int t277 = t260 & t2;
        int t278 = t129 ^ t260 & t129 ^ (state.lane70 | t277) ^ t148 & (t139 ^ t263 ^ t138);
        int t279 = t148 & ~(t128 ^ t260 & t136 ^ t142);
        int t280 = t147 ^ t260;
        // lane104 accumulates; it was read for t205 and t209 above, and t281 now pairs with t238
        // for the fan-out.
        int t281 = t276 ^ state.lane70 & ~(t143 ^ t260 & t140) ^ t164
                ^ (state.lane82 | t262 & t137 ^ t148 & (t277 ^ t263 & state.lane70)) ^ state.lane104;
        state.lane104 = t281;
        state.lane90 = t234 & t281;
        // Fan-out of t238, t281 and t168 into many lanes; with t238 = 1010 and t281 = 1100 in
        // binary, t282 = 1000, t283 = 0100, t291 = 0110, t292 = 1110 and t293 = 0010.
        int t282 = t281 & t238;
        state.lane121 = t282 ^ t239;
        int t283 = t281 & t242;
        int t284 = ~t283;
        int t285 = t281 & t284;
        int t286 = t168 & ~t285;
        int t287 = t168 & t284;
        int t288 = t168 & t283;
        state.lane95 = t288;
        state.lane117 = t238 ^ t288;
        state.lane64 = t168 & t282 ^ t283;
        state.lane122 = t238 ^ t287;
        int t289 = ~t281;
        int t290 = t168 & t289;
        state.lane123 = t281 ^ t290;
        int t291 = t238 ^ t281;
        state.lane81 = t291;
        state.lane107 = t287 ^ t291;
        state.lane72 = t282 ^ t168 & ~t291;
        state.lane146 = t168 & t291 ^ t285;
        int t292 = t238 | t281;
        state.lane44 = t292 ^ t288;
        state.lane6 = t286 ^ t292;
        state.lane15 = t291 ^ t290;
        state.lane56 = t292 ^ t290;
        int t293 = t238 & t289;
        state.lane97 = t293;
        state.lane124 = t168 & t293;
        state.lane91 = t293 ^ t288;
        // The assignment stores t293 | t281 in lane39 and the same value, masked by t168, becomes
        // t294; with the figures above lane39 is 1110.
        int t294 = t168 & (state.lane39 = t293 | t281);
        state.lane52 = t291 ^ t294;
        state.lane53 = t294 ^ t238;
        int t295 = ~t141 & t260;
        int t296 = ~state.lane82;
        int t297 = t278 ^ (t276 ^ (state.lane70 | t129 ^ t295) ^ t279) & t296 ^ state.lane125;
        state.lane125 = t297;
        int t298 = ~t172 & t297;
        state.lane5 = t172 ^ t298;
        int t299 = t172 ^ t297;
        state.lane100 = t297 & t172;
        int t300 = t139 ^ t295 ^ t261;
        // lane62 was read for t127 above; its accumulated value t301 pairs with t253 and t235 for
        // the next fan-out.
        int t301 = (t148 & t300 ^ (t280 ^ (t2 ^ t260) & t137)) & t296 ^ (t148 & ~t300 ^ t265) ^ state.lane62;
        state.lane62 = t301;
        // With t253 = 1100 and t301 = 1010 in binary, t302 = 1110, t304 = 1000, t306 = 0110 and
        // t307 = 0010, each then combined with t235 or its complement t255.
        int t302 = t253 | t301;
        state.lane89 = t302 ^ t256;
        int t303 = ~t253;
        state.lane10 = t235 | t302 & t303;
        int t304 = t301 & t253;
        state.lane114 = t304;
        int t305 = t235 | t304;
        state.lane69 = t302 ^ t305;
        // Since t304 = t301 & t253, lane17 gets t253 & ~t301, which is then XORed with t235 for
        // lane126.
        state.lane126 = (state.lane17 = ~t304 & t253) ^ t235;
        state.lane75 = t301 ^ t256;
        int t306 = t301 ^ t253;
        state.lane127 = t306;
        state.lane128 = t304 ^ (t235 | t306);
        state.lane129 = t302 ^ t306 & t255;
        int t307 = t301 & t303;
        state.lane66 = t307 ^ t305;
        int t308 = t307 & t255;
        state.lane130 = t253 ^ t308;
        state.lane131 = t308;
        state.lane112 = t308 ^ t306;
        int t309 = t210 ^ (state.lane86 | t212 ^ state.lane145);
        // lane113 still holds the previous value here, so both t310 and t336 use the same mask.
        int t310 = t211 ^ state.lane113 & ~t309 ^ state.lane132;
        state.lane132 = t310;
        int t311 = ~t310;
        // t47 still holds lane37 as read before its rewrite, so this mask and the lane4 one use
        // that value.
        int t312 = t96 ^ t90 & t311 ^ (t47 | t105 ^ (t310 | t91)) ^ state.lane30;
        state.lane30 = t312;
        state.lane133 = t312 | t235;
        state.lane134 = t254 & ~t312;
        // lane19 has no reads after this point, so storing t313 only affects the next call.
        int t313 = t107 ^ (t310 | t104) ^ (t47 | t95 ^ (t310 | t102)) ^ state.lane19;
        state.lane19 = t313;
        int t314 = ~t313;
        // t315 = t171 & ~t313 is written to four lanes, and lane137 gets the complementary t171 &
        // t313 that lane138 then masks out of t235.
        state.lane135 = t251 & ~(t172 & t314);
        int t315 = t171 & t314;
        state.lane136 = t315;
        state.lane23 = t315;
        state.lane138 = t235 & ~(state.lane137 = t171 & t313);
        state.lane139 = t315;
        state.lane65 = t298 & t313;
        state.lane140 = t299 & t314;
        state.lane57 = t315 & t235;
        state.lane141 = t315;
        // lane103 accumulates as the last step that uses it; its reads in t204 and t208 are all
        // above.
        state.lane103 = t108 ^ (t310 | t98) ^ (t47 | t92 ^ t85 & t311) ^ state.lane103;
        int t316 = (t110 ^ (t310 | t122)) & t52 ^ (t93 ^ t114 & t311) ^ state.lane4;
        state.lane4 = t316;
        int t317 = t316 & t246;
        int t318 = t316 & t133;
        int t319 = t241 ^ t318;
        int t320 = t316 & t244;
        int t321 = ~t248 & t316;
        int t322 = t240 ^ t321;
        state.lane54 = t322;
        int t323 = t317 & t271 ^ (t322 ^ t272) & t274;
        int t324 = t316 & t245;
        int t325 = t316 & t243 ^ (t267 | t246 ^ t316) | t258;
        int t326 = t258 & (t267 | t316);
        int t327 = t240 ^ t324 ^ (t267 | t320) ^ ((t246 ^ t318) & t271 ^ t319) & t274;
        int t328 = t319 & t271;
        int t329 = t133 ^ ~t240 & t316;
        int t330 = t267 | t329;
        // lane98 was read into t202 for t203, so this overwrite is seen only by the next call.
        int t331 = state.lane98 = t329 ^ (t267 | t324);
        int t332 = (t267 | t238 ^ t317) ^ t322 ^ t275;
        int t333 = t316 & t242 ^ t240;
        state.lane45 = t333;
        int t334 = t333 ^ (t267 | t133 ^ t318);
        int t335 = state.lane61 = (t133 ^ t316 & t273) & t271;
        int t336 = t211 ^ t309 & t259 ^ state.lane142;
        state.lane142 = t336;
        int t337 = ~t336;
        int t338 = state.lane46 = t200 ^ t191 & t337;
        state.lane58 = t183 ^ (t336 | t192);
        int t339 = t246 ^ t321;
        int t340 = state.lane143 & t337;
        state.lane144 = t340;
        int t341 = ~t340 & state.lane143;
        state.lane79 = state.lane51 | t341;
        int t342 = state.lane93 | t341;
        int t343 = state.lane49 & t342;
        int t344 = state.lane111 = state.lane49 & (t340 ^ t340 & t181);
        // lane26 accumulates; t14 held its old complement for the earlier terms, and the new value
        // feeds lanes 33, 35, 11, 28 and 145.
        int t345 = t201 ^ t194 & t337 ^ (t186 ^ (t336 | t190)) & t3 ^ state.lane26;
        state.lane26 = t345;
        int t346 = t345 | t170;
        // The chained assignment stores one value in both lane35 and lane33, which were read for
        // t45, t186 and t42 before this.
        state.lane33 = state.lane35 = (t170 ^ t346) & t253;
        state.lane11 = t145 & ~(~t345 & t253);
        state.lane28 = t346 & t303;
        state.lane145 = t253 | t346;
        int t347 = state.lane49 & (t336 ^ state.lane93);
        int t348 = t336 & t181;
        state.lane22 = (t344 ^ (state.lane51 | state.lane49 & ~(state.lane143 ^ t348) ^ state.lane143)) & ~t123;
        int t349 = t3 & ~(t199 ^ (t336 | t198)) ^ t338 ^ state.lane147;
        state.lane147 = t349;
        int t350 = ~t349;
        // lane83 accumulates only after its many reads in the lane85 to lane13 groups above.
        state.lane83 = (t335 ^ t325) & t350 ^ (t326 ^ t334) ^ state.lane83;
        state.lane7 = t332 & t350 ^ (t246 ^ t320 ^ t330 ^ t269) ^ t2;
        state.lane102 = t267 & t350;
        // Uses the cached t47, so lane37 becomes this mix XORed with its value at the start of the
        // call.
        state.lane37 = t327 ^ (t349 | t323) ^ t47;
        state.lane47 = t331 ^ (t258 | t334) ^ (t339 ^ (t333 ^ t328 | t258) | t349) ^ t3;
        state.lane118 = t270 & t350;
        state.lane34 = (t185 ^ (t336 | t187)) & t3;
        int t351 = (state.lane71 = t336 ^ state.lane143) ^ state.lane148;
        state.lane55 = t351 ^ state.lane49;
        state.lane148 = state.lane49 | t351;
        int t352 = ~state.lane143 & t336;
        state.lane106 = t352;
        state.lane149 = t352 ^ state.lane93 ^ state.lane49;
        // The compound XOR updates lane153 in place and t353 receives the new value.
        int t353 = state.lane153 ^= t352;
        int t354 = state.lane42 = t352 & t181;
        int t355 = t352 ^ t342;
        state.lane25 = (t353 ^ t343) & t103 ^ (t340 ^ t354 ^ state.lane49 & ~t355);
        // Last write of lane113, after its reads in the lane120 update and in t259, t310 and t336.
        state.lane113 = state.lane49 & t355;
        state.lane9 = (t340 ^ t348 ^ t347) & t103;
        state.lane50 = state.lane49 & ~t348;
        // lane41 gets t340 ^ (lane93 | t336), and lane154 stores that same value ORed with lane49.
        state.lane154 = (state.lane41 = t340 ^ (state.lane93 | t336)) | state.lane49;
    }
}
