/*
 * Advances a shared state object by one fixed step of bitwise logic. permute loads many int fields
 * of the KeccakState held by the instance, combines them with XOR, AND, OR and NOT into locals,
 * and stores results back into fields of that same object. Every operation is bitwise, so each of
 * the 32 bit positions is computed on its own, as 32 parallel copies of one circuit. Many fields
 * end as their old value XORed with a new term, and many fields are read early and overwritten
 * later in the same call, so the order of statements carries meaning. The constructor only stores
 * the state reference.
 */
package app.ads;

public final class KeccakPermutation4 implements Permutation2 {

    /**
     * The reference never changes, but permute rewrites fields of the object it points to, so
     * every other holder of the same KeccakState sees each call's results.
     */
    public final KeccakState state;

    public KeccakPermutation4(KeccakState state) {
        // Stores the reference as given, without copying or checking; with null, permute throws
        // NullPointerException on its first field read.
        this.state = state;
    }

    // Bitsliced boolean circuit over the state words; input and output are not touched.
    @Override
    public final void permute(byte[] input, byte[] output) {
        // The local alias points at the same object, so every state.laneN assignment below changes
        // the shared state at once, and any later read of a field already assigned in this call
        // sees the new value.
        KeccakState state = this.state;
        int t0 = state.lane0;
        int lane1 = state.lane1;
        int lane2 = state.lane2;
        // The right side reads the entry value of lane3 before the store, so new lane3 is the XOR
        // of lanes 0 to 3 from entry and t1 holds it; per bit, entry bits 1, 1, 0, 1 give 1.
        int t1 = state.lane3 = t0 ^ lane1 ^ lane2 ^ state.lane3;
        // Java binds & tighter than ^, and ^ tighter than |, so this is (lane4 & lane2) ^ lane5;
        // both lane4 and lane5 are overwritten further down, so they must be read here.
        int t2 = state.lane4 & lane2 ^ state.lane5;
        int lane6 = state.lane6;
        int lane7 = state.lane7;
        // Worked example: lane6 = 0b1100, lane7 = 0b1010 and lane8 = 0b0110 give t3 = 0b0110, t4 =
        // 0b0000 and t5 = 0b0110, each bit column computed independently.
        int t3 = lane6 ^ lane7;
        int lane8 = state.lane8;
        int t4 = t3 ^ lane8;
        int t5 = lane8 | t3;
        int t6 = state.lane9;
        int lane10 = state.lane10;
        // ~ flips all 32 bits with no arithmetic, so a lane10 of 0 gives -1, all ones, and a later
        // x & t8 then keeps x unchanged in every column.
        int t8 = ~lane10;
        // Parses as lane11 ^ (t5 & t8) ^ lane12; lane11 and lane12 both receive new values near
        // the end, so this read takes their entry values.
        int t9 = state.lane11 ^ t5 & t8 ^ state.lane12;
        int t10 = ~lane8;
        int t11 = state.lane13;
        int t12 = state.lane14;
        int lane15 = state.lane15;
        // Parses as (~(lane16 ^ ((lane6 ^ lane15) & lane2)) & lane10) ^ t2; lane16 is later
        // overwritten with t174, and local lane15 keeps the entry value for the final lane15
        // update.
        int t13 = ~(state.lane16 ^ (lane6 ^ lane15) & lane2) & lane10 ^ t2;
        // t14 is lane17 ^ t13 ^ entry lane18; it becomes new lane18, and lane17 itself is replaced
        // further down after this read.
        int t14 = state.lane17 ^ t13 ^ state.lane18;
        state.lane18 = t14;
        int lane19 = state.lane19;
        int t15 = ~lane19;
        int t16 = t14 & t15;
        int t17 = lane19 | t14;
        int t18 = lane7 & lane6;
        int t19 = state.lane20;
        int t20 = state.lane21 ^ t18;
        int t21 = state.lane22 ^ t20 | t12;
        int t22 = t18 & t10;
        int t23 = state.lane23;
        int lane24 = state.lane24;
        // Parses as (((t4 ^ (lane10 | (t3 ^ t22))) ^ t23) | lane24) ^ lane25 ^ entry lane26; the
        // result is new lane26, and its complement t25 masks many later terms.
        int t24 = (t4 ^ (lane10 | t3 ^ t22) ^ t23 | lane24) ^ state.lane25 ^ state.lane26;
        state.lane26 = t24;
        int t25 = ~t24;
        int t26 = lane19 & t25;
        int t27 = t14 & t25;
        int t28 = state.lane27 ^ (lane8 | t18);
        int t29 = t22 ^ t18;
        // Two groups are XORed with entry lane29 to give new lane29; t30 then drives the block of
        // values over lane30, lane31 and lane33 that are combined once t66 is known.
        int t30 = (~t12 & (t19 ^ t18 & lane10) ^ (state.lane28 ^ t29 & t8) | lane24)
                ^ (t3 ^ t5 ^ t6 ^ (t12 | t11 ^ (lane7 ^ lane6 & t10 | lane10))) ^ state.lane29;
        state.lane29 = t30;
        int lane30 = state.lane30;
        int t31 = lane30 & t30;
        int t32 = ~t30;
        int lane31 = state.lane31;
        int t33 = t30 ^ lane30 & t32 & lane31;
        int lane32 = state.lane32;
        int lane33 = state.lane33;
        int t34 = ~lane33 & t30 & lane30;
        int t35 = t30 ^ t34;
        int t36 = t35 ^ state.lane34;
        int t37 = ~lane31;
        int t38 = t30 ^ t35 & t37;
        int t39 = lane33 & t32;
        int t40 = lane30 & t39;
        int t41 = lane33 | t30;
        int t42 = lane32 ^ t30 ^ ~t40 & lane31;
        int t43 = ~t41 & lane30;
        int t44 = lane33 & t30;
        int t45 = (t39 ^ t40) & t37;
        int t46 = ~(~t44 & t30) & lane30;
        int t47 = ~(t41 & t32) & lane30 ^ t41;
        int lane35 = state.lane35;
        int t48 = lane35 ^ (lane31 | t46);
        int t49 = t44 ^ t46;
        int t50 = t49 ^ (lane31 | t44 ^ lane30);
        int t51 = lane35 ^ (state.lane36 ^ t44) & lane31;
        int t52 = lane33 ^ t30;
        int t53 = ~t52 & lane30 ^ t44 ^ ~(t41 ^ t31) & lane31;
        int t54 = t46 & lane31 ^ (t52 ^ lane30);
        int lane37 = state.lane37;
        int t55 = ~lane24;
        // Reads entry lane39 and lane38; lane39 is reassigned inside the lane60 expression below,
        // so this read must stay above it to see the entry value.
        int t56 = state.lane38 = t9 ^ ((t29 ^ lane37 | t12) ^ state.lane39) & t55 ^ state.lane38;
        int t57 = state.lane40 ^ (lane7 & ~t18 | lane8);
        int t58 = (t28 ^ t57 & t8 ^ t21) & t55 ^ (t4 ^ lane10 & ~t57 ^ state.lane41) ^ state.lane42;
        state.lane42 = t58;
        int lane43 = state.lane43;
        int t59 = ~lane43;
        int t60 = t58 & t59;
        int t61 = t58 & lane43;
        int lane44 = state.lane44;
        int t62 = ~lane44;
        int t63 = t61 & t62;
        int t64 = lane43 ^ t60;
        int lane45 = state.lane45;
        int t65 = ~lane6 & lane45;
        // Parses as t2 ^ ((lane46 ^ t65) & t8) ^ lane47 ^ entry lane48; lane46 and lane47 are both
        // replaced later in this call, so only their entry values reach t66.
        int t66 = t2 ^ (state.lane46 ^ t65) & t8 ^ state.lane47 ^ state.lane48;
        state.lane48 = t66;
        int t67 = t33 ^ (t66 | t34);
        int t68 = t50 ^ (t66 | t45);
        int t69 = t49 ^ (t66 | t47);
        // Reads lane49 before it is overwritten with ~t173 & t149 further down.
        int t70 = state.lane49 ^ t66;
        int lane50 = state.lane50;
        int t71 = lane50 | t66;
        int t72 = ~t66;
        int t73 = t71 & t72;
        int lane51 = state.lane51;
        int t74 = ~t73 & lane51 ^ lane50;
        int t75 = ~t71 & lane51;
        int t76 = t71 ^ t75;
        int t77 = lane50 & t66;
        int t78 = lane51 & t77;
        int t79 = lane50 ^ t78;
        int t80 = t66 ^ t78;
        int t81 = lane50 & t72;
        int t82 = lane51 & t81;
        int t83 = t81 ^ lane51;
        int t84 = t66 ^ t82;
        int t85 = t77 ^ t82;
        int t86 = t43 ^ t44 & t72;
        int t87 = lane51 & t66;
        int t88 = t77 ^ t87;
        int t89 = t81 ^ t75;
        int t90 = ~lane50;
        int t91 = t66 & t90;
        int t92 = t42 ^ (t53 | t66);
        int t93 = lane50 ^ t87;
        int t94 = t51 ^ t36 & t72;
        int t95 = t54 ^ t48 & t72;
        int t96 = t91 ^ t82;
        int t97 = lane50 ^ t66;
        int t98 = ~t97 & lane51;
        int t99 = lane50 ^ t98;
        int t100 = state.lane52 ^ t38 & t72;
        int t101 = state.lane53;
        int t102 = lane51 & t91 ^ t97;
        int t103 = state.lane54;
        int t104 = t97 ^ t82;
        int lane55 = state.lane55;
        int lane56 = state.lane56;
        // Parses as (~(t65 ^ t101 ^ t103 ^ lane55) & lane56) ^ lane57 ^ entry lane58; lane53,
        // lane54, lane55 and lane57 are all rewritten later, so this takes their entry values.
        int t105 = ~(t65 ^ t101 ^ t103 ^ lane55) & lane56 ^ state.lane57 ^ state.lane58;
        state.lane58 = t105;
        int t106 = ~t105;
        // Java evaluates left to right: lane39 is assigned first, then entry lane60 is read,
        // giving lane60 = t1 ^ (~(new lane39 ^ entry lane60) & lane56); then lane59 = new lane60 ^
        // entry lane59, which t107 holds.
        int t107 = state.lane59 = (state.lane60 = t1
                ^ ~((state.lane39 = (lane6 ^ (lane15 | lane6)) & lane2 ^ state.lane61) ^ state.lane60) & lane56)
                ^ state.lane59;
        int lane62 = state.lane62;
        int t108 = t105 | lane44;
        int lane63 = state.lane63;
        int t109 = lane44 & t106;
        // Parses as (((~lane63 & lane62) ^ lane64 ^ lane65) | lane66) ^ lane67 ^ entry lane68;
        // every field named here except lane68 gets a new value later, so t110 depends only on
        // entry values.
        int t110 = (~lane63 & lane62 ^ state.lane64 ^ state.lane65 | state.lane66) ^ state.lane67 ^ state.lane68;
        state.lane68 = t110;
        int t111 = state.lane69;
        int lane70 = state.lane70;
        int lane71 = state.lane71;
        int t112 = state.lane72 & t110;
        int t113 = state.lane73;
        int t114 = state.lane74;
        int t115 = state.lane75;
        int t116 = state.lane76 ^ t115 & t110;
        int t117 = state.lane77;
        int t118 = state.lane78 ^ ~t117 & t110;
        int t119 = state.lane79;
        int t120 = state.lane80 ^ t119 & t110 | lane71;
        int t121 = ~state.lane81 & t110;
        // The local lane70 still holds the entry value and feeds t128 below, so the new field
        // value written here does not reach t128.
        int t122 = state.lane70 = state.lane82 ^ t121 ^ (t113 ^ t112 | t114);
        int t123 = t112 ^ state.lane83 | t114;
        int t124 = state.lane84;
        int t125 = ~lane71;
        int t126 = (state.lane85 ^ t124 & t110) & t125;
        int t127 = state.lane86;
        int t128 = (t111 & t110 ^ lane70 | lane71) ^ (state.lane87 ^ ~t127 & t110) ^ state.lane88;
        state.lane88 = t128;
        int t129 = lane43 & t128;
        int t130 = t58 & t128;
        int t131 = ~t128 & lane43 ^ t58;
        int t132 = t128 & t59;
        int t133 = t132 ^ t61;
        int t134 = t64 ^ t130 & t62 ^ (t60 ^ t133 & t62) & t90;
        int t135 = t128 | lane43;
        int t136 = t135 & t59;
        int t137 = t136 ^ t60 | lane44;
        int t138 = t131 ^ t137 ^ (t60 ^ ~t133 & lane44 | lane50);
        int t139 = t128 ^ lane43;
        int t140 = t64 ^ ~(t58 & ~t135 ^ t135) & lane44 ^ t132 & t90;
        int t141 = t58 & ~(~t129 & lane43) ^ t129 ^ (lane44 | t129 ^ t58 & t132)
                ^ (t136 ^ t58 & t139 ^ (t132 | lane44)) & t90;
        int t142 = (t130 | lane44) ^ t139 ^ (t131 ^ t63) & t90;
        int t143 = t135 ^ t58 ^ (t129 ^ t61 | lane44) ^ (t139 ^ t63 | lane50);
        int t144 = t60 ^ (t139 ^ t58 & t129) & lane44 ^ (t61 ^ t137) & t90;
        int t145 = state.lane89 & t110 ^ state.lane90 ^ t123;
        int t146 = state.lane91;
        int lane92 = state.lane92;
        // t147 is t118 ^ (t125 & (lane93 ^ (~lane92 & t110))) ^ entry lane94; the next four
        // updates each add a term only in columns where t147 is 1.
        int t147 = t118 ^ t125 & (state.lane93 ^ ~lane92 & t110) ^ state.lane94;
        state.lane94 = t147;
        // ~t86 & t147 gives ~t86 where t147 is 1 and 0 elsewhere, so each bit of new lane95 is t95
        // ^ entry lane95, further XORed with ~t86 only in those columns.
        int t148 = state.lane95 = t95 ^ ~t86 & t147 ^ state.lane95;
        int t149 = t100 ^ t67 & t147 ^ lane56;
        // The field lane56 now holds t149, while every earlier use of local lane56 read the entry
        // value.
        state.lane56 = t149;
        int t150 = state.lane96 = t92 ^ ~t69 & t147 ^ state.lane96;
        int t151 = t68 ^ t147 & ~t94 ^ lane7;
        state.lane7 = t151;
        int t152 = state.lane97;
        int t153 = state.lane98 ^ ~t152 & t110 ^ (t146 ^ t121 | t114);
        int lane99 = state.lane99;
        // t154 is t145 ^ (lane99 & t153) ^ entry lane100; below, x & t155 keeps x only where t154
        // is 0, and t154 | y forces ones where t154 is 1.
        int t154 = t145 ^ lane99 & t153 ^ state.lane100;
        state.lane100 = t154;
        int t155 = ~t154;
        int t156 = t74 & t155;
        int t157 = t80 ^ t156;
        int t158 = t77 ^ ~t96 & t154;
        int lane101 = state.lane101;
        int t159 = lane33 & ~(t99 ^ t85 & t155);
        // ^= reads entry lane102 first and XORs the whole right side into it; t160 is the new
        // value, and OR with lane101 applies to the last parenthesised group only.
        int t160 = state.lane102 ^= t83 ^ (t154 | t93) ^ lane33 & (t85 ^ t156)
                ^ (t66 ^ t76 & t155 ^ lane33 & ~(t79 ^ t71 & t155) | lane101);
        int t161 = t138 ^ t144 & t155 ^ lane24;
        state.lane24 = t161;
        int t162 = t161 | t151;
        int t163 = ~t151;
        int t164 = t162 & t163;
        int t165 = t151 & t161;
        int t166 = ~t165 & t151;
        int t167 = t161 ^ t151;
        int t168 = t163 & t161;
        int t169 = ~t161;
        int t170 = t151 & t169;
        int t171 = t73 ^ t104 & t155;
        // lane86 is replaced outright rather than XORed; its entry value was already consumed as
        // t127.
        state.lane86 = t142 ^ (t154 | t134) ^ t114;
        state.lane45 = t74 ^ t84 & t155 ^ lane33 & ~(t89 ^ (t154 | t102))
                ^ (t158 ^ lane33 & (t85 ^ t154 & t90) | lane101) ^ lane45;
        int t172 = state.lane103 = t138 ^ ~t141 & t154 ^ state.lane103;
        int t173 = t140 & t155 ^ t143 ^ state.lane104;
        state.lane104 = t173;
        // t174 is stored into five fields, lane83, lane16, lane40, lane105 and lane106, each
        // holding the same bits afterwards.
        int t174 = t149 & t173;
        state.lane83 = t174;
        state.lane16 = t174;
        int t175 = state.lane49 = ~t173 & t149;
        state.lane40 = t174;
        int t176 = t173 ^ t175;
        state.lane105 = t174;
        state.lane106 = t174;
        int t177 = (lane33 & ~(t70 ^ lane50 & t155) ^ (t98 ^ (t154 | t74))) & ~lane101
                ^ (t157 ^ lane33 & ~(t82 ^ t78 & t155)) ^ lane71;
        state.lane71 = t177;
        int t178 = t177 ^ t161;
        // New lane4 ends with ^ lane99, not with its own entry value; entry lane4 was consumed
        // only in t2 at the start.
        int t179 = state.lane4 = t96 ^ (t154 | t88) ^ t159 ^ (t171 ^ lane33 & ~(t102 ^ (t154 | t77)) | lane101) ^ lane99;
        // Uses the same inputs as t154 with OR in place of AND: t153 | lane99 here against lane99
        // & t153 there, then XOR with entry lane107.
        int t180 = t145 ^ (t153 | lane99) ^ state.lane107;
        state.lane107 = t180;
        int lane108 = state.lane108;
        int lane109 = state.lane109;
        int t181 = ~lane108 & t180;
        int t182 = ~t181 & t180;
        int lane110 = state.lane110;
        int t183 = lane110 | t182;
        int t184 = lane109 & t181;
        int t185 = t181 ^ t184;
        int lane111 = state.lane111;
        int t186 = ~lane110;
        int t187 = state.lane112;
        int t188 = (state.lane113 ^ t181 ^ lane30 & ((lane111 ^ t181) & t186 ^ t187)) & t32;
        int t189 = ~t180;
        int t190 = lane109 & t189;
        int t191 = t30 | lane30 & ((state.lane114 ^ t180) & t186 ^ t180) ^ (~(lane108 | t180) & lane109 ^ t180);
        int t192 = lane30 & (t185 ^ t180 & t186);
        int lane115 = state.lane115;
        int t193 = t189 & lane108;
        int t194 = ~t193 & lane109;
        int t195 = lane108 & t180;
        int t196 = lane108 ^ t180;
        int t197 = ~t196 & lane109;
        int t198 = t196 ^ lane109;
        // lane114 is read inside t191 above before it is rewritten with t199 & t149 two statements
        // later.
        int t199 = t191 ^ (t198 ^ lane110 ^ lane30 & ~((lane108 ^ lane109 & t193) & lane110)) ^ state.lane116;
        state.lane116 = t199;
        int t200 = ~t199;
        // Per bit, lane117 is 1 only where t176 is 1 and t199 is 0.
        state.lane117 = t176 & t200;
        state.lane114 = t199 & t149;
        int t201 = t196 ^ t190 ^ t194 & t186 ^ lane30 & ~(t185 ^ (lane109 & t195 ^ t180) & t186)
                ^ (t30 | lane115 ^ t192) ^ state.lane118;
        state.lane118 = t201;
        // Worked example: t201 = 0b1100 and t150 = 0b1010 give t202 = 0b1110, t203 = 0b0110, t205
        // = t206 = 0b0100, t207 = 0b1000 and t208 = 0b0010.
        int t202 = t201 | t150;
        int t203 = t201 ^ t150;
        int t204 = ~t150;
        int t205 = t202 & t204;
        int t206 = t204 & t201;
        int t207 = t150 & t201;
        state.lane115 = t207;
        int t208 = ~t207 & t150;
        int t209 = t186 & t193 ^ (t181 ^ lane109 & t196);
        int t210 = (t30 | t209 ^ lane30 & t209) ^ (t182 ^ t197 ^ t183 ^ lane30 & (t187 ^ (t195 ^ lane109) & lane110))
                ^ state.lane119;
        state.lane119 = t210;
        int t211 = ~t210;
        state.lane82 = t178 & t211;
        // Ends with ^ local lane15, the entry value, since this is the only write to lane15 in the
        // call.
        state.lane15 = lane30 & (t184 ^ (lane110 | t194 ^ t180)) ^ (t198 ^ (t197 ^ t196 | lane110)) ^ t188 ^ lane15;
        int t212 = t110 & ~state.lane120 ^ state.lane121 ^ t126 ^ state.lane122;
        state.lane122 = t212;
        // lane123 and lane124 are read here before both are overwritten further down.
        int t213 = t107 & ~((state.lane123 | t212) ^ state.lane124);
        int t214 = t14 & t212;
        int t215 = ~t214 & t212;
        int t216 = (lane19 | t215) ^ t214;
        int t217 = t24 | t216;
        int t218 = t24 | t215;
        int t219 = t215 ^ t17;
        int t220 = lane19 | t214;
        state.lane17 = t212 ^ t220 ^ (t24 | t214 ^ t16);
        int lane125 = state.lane125;
        int lane126 = state.lane126;
        int t221 = t212 & t15;
        int t222 = ~t212;
        int t223 = state.lane127;
        int t224 = t223 ^ lane125 & t222 ^ t213;
        int lane128 = state.lane128;
        int lane129 = state.lane129;
        int t225 = t215 ^ lane19 ^ (t24 | t221);
        int lane130 = state.lane130;
        int t226 = (lane129 | t212) ^ lane130 ^ t107 & ~(lane125 & t212 ^ lane126);
        int t227 = state.lane131;
        int t228 = t14 ^ t212;
        int t229 = t228 & t15;
        state.lane25 = t14 & t222 ^ (lane19 | t228) ^ t27;
        int t230 = t14 ^ t229;
        int t231 = (lane126 | t212) ^ lane128 ^ t107 & (state.lane132 & t222 ^ lane130);
        // New lane10 is (t24 & ~t231) ^ t224 ^ entry lane10 from the local.
        int t232 = state.lane10 = t24 & ~t231 ^ t224 ^ lane10;
        int t233 = t231 & t25 ^ t224 ^ state.lane133;
        state.lane133 = t233;
        // t234 = t233 | t148 goes to lane132 and lane123; lane126 = t148 ^ t234 equals t233 &
        // ~t148, e.g. t233 = 0b1100, t148 = 0b1010 give 0b0100.
        int t234 = t233 | t148;
        state.lane132 = t234;
        state.lane123 = t234;
        state.lane126 = t148 ^ t234;
        state.lane130 = t148 ^ t233;
        int t235 = t223 ^ t227 & t212 ^ t107 & (state.lane134 & t222 ^ state.lane135);
        int t236 = (t24 | t235) ^ t226 ^ state.lane136;
        state.lane136 = t236;
        // lane131 is assigned ~t236 & t199 first; then ~lane131 & t199 reduces to t236 & t199, the
        // same bits stored in lane128 next.
        state.lane135 = ~(state.lane131 = ~t236 & t199) & t199;
        state.lane128 = t236 & t199;
        int t237 = t236 & t200;
        state.lane84 = t237;
        state.lane36 = t199 | t237;
        // Chained: lane72 and lane137 both receive t237 & t160.
        state.lane137 = state.lane72 = t237 & t160;
        state.lane27 = t236 ^ t199;
        int t238 = t199 | t236;
        state.lane138 = t238;
        // lane139 and lane46 both receive t160 & ~t238.
        state.lane46 = state.lane139 = t160 & ~t238;
        state.lane34 = t238 & t160;
        state.lane140 = t235 & t24 ^ t226 ^ state.lane140;
        int t239 = t228 ^ t221 ^ (t24 | t214 ^ t220);
        int t240 = ~t14 & t212;
        int t241 = t240 & t15;
        int t242 = t214 ^ t241;
        state.lane97 = t240 ^ t241 ^ (t228 ^ t220) & t25;
        state.lane121 = t228 ^ t241 ^ t217;
        int t243 = t212 | t14;
        state.lane134 = (t214 ^ t221) & t25 ^ t243;
        int t244 = t221 ^ t24 & (t243 & t15 ^ t243);
        int t245 = (lane19 | t243) ^ t243;
        state.lane11 = (t24 | t245) ^ t216;
        int t246 = t245 ^ t218;
        int t247 = t243 & t222;
        int t248 = t247 ^ t26;
        int t249 = t245 & t24 ^ t247;
        int t250 = t245 ^ (t24 | t247);
        int t251 = t219 ^ (t24 | t243 ^ t229);
        // t252 becomes new lane63; entry lane63 was used in t110 and is XORed in here.
        int t252 = t110 & ~state.lane141 ^ state.lane142 ^ t120 ^ lane63;
        state.lane63 = t252;
        int t253 = ~t252;
        int t254 = t252 ^ t14 & t253;
        int t255 = t252 & t106;
        int t256 = t252 & t62;
        int t257 = ~t56;
        int t258 = t252 & t257;
        int t259 = lane44 & t252;
        int t260 = t259 & t106;
        int t261 = lane43 | t259 ^ t256 & t106;
        // lane112 was read into t187 earlier, so its replacement here affects only later calls.
        state.lane112 = t259 ^ (t105 | t252) ^ lane43;
        int t262 = ~t259 & t252;
        state.lane5 = t262;
        int t263 = t105 | t262;
        int t264 = t263 & t59;
        state.lane32 = t263 | lane43;
        state.lane141 = t262 ^ t255;
        int t265 = lane44 & t253;
        int t266 = t265 & t106;
        state.lane90 = t262 ^ lane43 & (t252 ^ t266);
        int t267 = (t265 ^ t109) & t59;
        int t268 = lane44 | t252;
        state.lane77 = t268 ^ t266 ^ t252 & t59;
        int t269 = t105 | t268;
        state.lane89 = t268 ^ (t259 ^ t269 | lane43);
        state.lane54 = lane43 & ~(t256 ^ t108) ^ t269;
        state.lane92 = t259 & t59 ^ t269;
        state.lane87 = t252 ^ t105 ^ t255 & t59;
        int t270 = lane44 ^ t252;
        int t271 = t105 | t270;
        state.lane22 = t252 ^ t271 ^ (t271 | lane43);
        state.lane93 = (t269 | lane43) ^ (t270 ^ t109);
        state.lane57 = t255 ^ lane43 & (t270 & t106);
        state.lane55 = t270 ^ t108 ^ t267;
        state.lane124 = t270 ^ t260 ^ t261;
        state.lane143 = t270 ^ t105 ^ t264;
        // lane74 is assigned first from t116 and entry lane144, then t272 = t122 ^ (lane99 & new
        // lane74) ^ entry lane145; t114 still holds entry lane74.
        int t272 = t122 ^ lane99 & (state.lane74 = t116 ^ (t146 ^ state.lane144 & ~t110) & ~t114) ^ state.lane145;
        state.lane145 = t272;
        int t273 = ~t272;
        int lane146 = state.lane146;
        state.lane147 = ~(t250 & t273 ^ t249) & lane146;
        int t274 = t14 & t272;
        int t275 = t272 | t252;
        int t276 = ~(t275 & t253) & t14;
        state.lane91 = (t252 ^ t276) & t257;
        int t277 = ~t275 & t14 | t56;
        int t278 = t252 & t272;
        int t279 = t278 ^ t276;
        int t280 = t278 ^ t14 & t278;
        int t281 = (t251 | t272) ^ t248 ^ ~(t225 ^ t246 & t273) & lane146 ^ t12;
        state.lane14 = t281;
        int t282 = t272 & t253;
        int t283 = t14 & t282;
        int t284 = t278 ^ t283;
        int t285 = ~t278 & t252;
        int t286 = state.lane148;
        int t287 = t281 & t162;
        int lane149 = state.lane149;
        int t288 = ~lane149;
        // lane23 is replaced outright; its entry value was already used as t23.
        state.lane23 = (t280 ^ (t275 | t56) ^ t286 & (t284 ^ t274 & t257)) & t288;
        int t289 = ~(t254 ^ (t275 ^ t283 | t56)) & t286;
        int t290 = t286 & t284;
        int t291 = lane146 & ~(t244 ^ t230 & t273) ^ (t239 ^ (t272 | t242)) ^ state.lane150;
        state.lane150 = t291;
        // Chained: lane151 and lane125 both receive t148 & ~(t201 ^ t291).
        state.lane125 = state.lane151 = t148 & ~(t201 ^ t291);
        // (t291 & ~t201) ^ t201 equals t201 | t291; for example 0b1010 and 0b1100 give 0b1110.
        state.lane0 = t291 & ~t201 ^ t201;
        int t292 = t14 & t273;
        int t293 = t273 & t252;
        int t294 = t14 & t293;
        int t295 = t293 ^ t14;
        int t296 = ((t272 ^ t294 | t56) ^ t294) & t286;
        int t297 = t272 ^ t252;
        state.lane9 = ~(t280 ^ (~t297 & t14 ^ t282) & t56) & t286;
        int t298 = t297 ^ t295 & t257 ^ (t274 ^ t56 & t295) & t286 | lane149;
        int t299 = t288 & (t295 ^ t258 ^ (t279 ^ t257 & (t292 ^ t252)) & t286)
                ^ (t297 ^ t56 ^ ~(t278 ^ t292 ^ t279 & t257) & t286) ^ lane8;
        state.lane8 = t299;
        int t300 = t299 | t161;
        int t301 = ~t281;
        int t302 = ~t299;
        int t303 = t161 & t302;
        int t304 = (t162 ^ t300) & t281;
        int t305 = t165 ^ t300;
        int t306 = t177 & t302;
        int t307 = t177 ^ t306;
        state.lane78 = t307;
        state.lane76 = t307 & t211;
        int t308 = t299 | t177;
        // Chained: lane80 and lane69 both receive (t177 ^ t308) & t161.
        state.lane69 = state.lane80 = (t177 ^ t308) & t161;
        int t309 = t299 | t166;
        state.lane111 = t305 ^ (t281 | t309) ^ t232 & ~(t303 ^ t287);
        int t310 = t162 ^ t309;
        int t311 = t168 & t302;
        int t312 = t151 ^ t311;
        state.lane12 = t232 & ~(t164 ^ t162 & t302 ^ t304) ^ (t312 ^ t300 & t301);
        state.lane85 = t210 | t161 & ~t308;
        int t313 = t299 | t164;
        state.lane41 = ~(t165 ^ t313) & t281 ^ (t299 | t162) ^ t232 & ((t170 ^ t303) & t301 ^ t310);
        int t314 = t164 ^ t313;
        state.lane120 = t314 & t301 ^ t310 ^ t232 & ~(t309 ^ t304);
        int t315 = t165 ^ t311;
        state.lane73 = t312 ^ ~(t299 | t151) & t281 ^ t232 & ((t162 ^ t299) & t281 ^ t314);
        state.lane152 = t308;
        state.lane65 = t161 ^ (t299 | t167) ^ ~t315 & t281 ^ t232 & ~(t311 ^ t281 & t302);
        int t316 = t177 ^ t299;
        state.lane47 = t316;
        state.lane1 = t210 | t307 & t169 ^ t316;
        state.lane153 = ~t305 & t281 ^ t310 ^ t232 & ~(t314 ^ (t164 ^ t299) & t281);
        state.lane127 = t232 & (~(t170 ^ t299) & t281 ^ t315) ^ ~(t161 ^ t170 & t302) & t281;
        state.lane98 = t210 | (t161 | t306) ^ t316;
        int t317 = t297 ^ t276 ^ t277 ^ t289;
        // t318 is the new lane154, and its complement t319 masks the lane155 to lane35 group
        // below.
        int t318 = t295 ^ t56 & t297 ^ t296 ^ t298 ^ state.lane154;
        state.lane154 = t318;
        int t319 = ~t318;
        int t320 = t202 & t319;
        state.lane155 = t320;
        int t321 = t205 ^ t320;
        state.lane13 = t321;
        int t322 = t206 & t319;
        int t323 = t318 | t201;
        int t324 = t179 & (t150 ^ t323);
        int t325 = t201 & t319;
        int t326 = t150 ^ t325;
        int t327 = t318 | t207;
        state.lane67 = t327;
        int t328 = state.lane64 = t236 & ~(t320 ^ t179 & (t203 ^ t318)) ^ ((t201 ^ t320 | t179) ^ t326);
        int t329 = state.lane142 = t179 & (t318 | t203) ^ t321 ^ t236 & ~(t208 ^ t322);
        int t330 = state.lane113 = t202 ^ t322;
        int t331 = state.lane53 = t207 ^ (t318 | t205) ^ t179 & t321;
        int t332 = t208 ^ t318;
        int t333 = state.lane75 = t326 ^ t179 & t332;
        // Left to right: lane66 = t332 ^ t179 is stored first, then lane79 builds on it, then
        // lane21 = lane79 ^ ... ^ t286; entry lane21 was read into t20.
        state.lane21 = (state.lane79 = (state.lane66 = t332 ^ t179) ^ t236 & ~(t205 ^ t325 ^ t179 & (t202 ^ t325)))
                ^ t172 & ~(t236 & (t327 ^ (t207 ^ t323 | t179)) ^ (t206 ^ t318 ^ t179 & (t207 & t319))) ^ t286;
        // lane157 is assigned inside lane62's expression before lane62 is stored; new lane101 ends
        // with ^ the entry value from the local.
        state.lane101 = t172 & ~(t208 ^ t236 & (t179 & ~t332 ^ t330))
                ^ (state.lane62 = t236 & ~((state.lane157 = t201 ^ t325) ^ t179 & ~(t203 ^ t325)) ^ t331) ^ lane101;
        // lane35 is assigned inside the expression first; new lane30 ends with ^ the local holding
        // entry lane30.
        state.lane30 = (t236 & ~((state.lane35 = t207 ^ (t318 | t150)) ^ t324) ^ t333) & t172 ^ t328 ^ lane30;
        state.lane156 = t323;
        // Inner to outer: lane20, then lane81, then lane158 = new lane81 ^ entry lane158.
        state.lane158 = (state.lane81 = t329 ^ t172 & ((state.lane20 = t323 ^ t179 & ~t327) ^ t236 & (t203 & t319)))
                ^ state.lane158;
        int t334 = t317 ^ (lane149 | t285 ^ t14 & t297 ^ t290) ^ state.lane159;
        state.lane159 = t334;
        // lane129 = t334 | t148 is stored first, then lane144 = t148 ^ (t233 | new lane129).
        state.lane144 = t148 ^ (t233 | (state.lane129 = t334 | t148));
        state.lane28 = (t233 | t334) ^ t334;
        // Entry lane37 was read into a local and fed t56, so this final write affects only later
        // calls.
        state.lane37 = t334 & ~t233;
    }
}
