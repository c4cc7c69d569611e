/*
 * Applies one fixed round of bitwise mixing to the int fields of a shared KeccakState. permute
 * copies fields into locals, combines them with AND, OR, XOR and NOT, and stores results back into
 * fields of the same object. Many results are XORed with the field's previous value, so repeated
 * calls accumulate into those fields; other fields are overwritten with values built only from
 * this call's intermediates. Every field that is both read and written in a call is read before
 * its first write, so each call maps the state as it stood on entry to a new state, and reordering
 * statements could break that.
 */
package app.ads;

/**
 * Keeps no state of its own beyond the KeccakState reference, so instances sharing one KeccakState
 * all mutate the same words.
 */
public final class KeccakPermutation3 implements Permutation2
{
  /**
   * Public and final: the reference cannot be replaced, but callers can read or change the words
   * between permute calls, and those changes feed the next call.
   */
  public final KeccakState state;
  
  /**
   * Stores the reference as given, with no copy or null check; a null state fails at the first
   * field read in permute.
   */
  public KeccakPermutation3(KeccakState state) { this.state = state; }

  // Updates the state words in place; the byte arrays are not read or written.
  @Override
  public final void permute(byte[] input, byte[] output)
  {
    // Java operator precedence matters throughout: ~ binds tightest, then &, then ^, then |, so an
    // expression like a & b ^ c | d means ((a & b) ^ c) | d.
    KeccakState state = this.state;
    int word1 = state.word1;
    int word2 = state.word2;
    // Example with word1 = 12 (1100) and word2 = 10 (1010): t0 = 1000, t2 = word2 & ~word1 = 0010,
    // t3 = ~0010 & 1010 = 1000, t4 = 1110.
    int t0 = word1 & word2;
    int t1 = ~word1;
    int t2 = word2 & t1;
    int t3 = ~t2 & word2;
    int t4 = word1 | word2;
    int word3 = state.word3;
    int word4 = state.word4;
    int t5 = word3 ^ word4;
    int word5 = state.word5;
    int t6 = state.word6;
    int word7 = state.word7;
    int t8 = ~word7;
    // Because & binds before ^, only (word5 ^ t5 ^ t6) is masked by ~word7; word8 and the old
    // word9 are then XORed in unmasked.
    int t9 = (word5 ^ t5 ^ t6) & t8 ^ state.word8 ^ state.word9;
    // The old word9 has just been read on the line above, so storing the new value here cannot
    // change that input; later lines use the local t9.
    state.word9 = t9;
    int t10 = t5 ^ state.word10 ^ state.word11 ^ state.word12 ^ state.word13;
    state.word13 = t10;
    int word14 = state.word14;
    int t11 = ~word14;
    int t12 = t10 & t11;
    int word15 = state.word15;
    int t13 = state.word16;
    int word17 = state.word17;
    int t14 = state.word18;
    int t15 = state.word19;
    int word20 = state.word20;
    int t16 = state.word21;
    int t17 = state.word22 ^ ~t16 & word15;
    int t18 = state.word23;
    int t19 = state.word24;
    int t20 = state.word25 ^ t19 & word15 ^ (word15 & t15 ^ t18) & word20;
    // word26 is captured here because the field is overwritten near the middle of the method,
    // while the old value is still needed in that same assignment.
    int word26 = state.word26;
    int t21 = word26 | t20;
    int t22 = state.word27;
    int t23 = t20 & word26;
    int t24 = state.word28 ^ ~t22 & word15 ^ (~word15 & t14 ^ t15) & word20;
    int t25 = state.word29;
    int t26 = word17 ^ ~t13 & word15 ^ ~(state.word30 ^ ~t25 & word15) & word20;
    int t27 = ~word26 & t26 ^ t24 ^ state.word31;
    state.word31 = t27;
    int t28 = state.word32 ^ (t27 ^ word7);
    int t29 = t27 | word7;
    int word33 = state.word33;
    int word34 = state.word34;
    int t30 = state.word35;
    int t31 = ~(~t29 & word33) & word34 ^ t30;
    int t32 = t27 ^ word33;
    int t33 = ~t27 & word7;
    int t34 = ~word34;
    int t35 = t33 & t34;
    int word36 = state.word36;
    int t36 = state.word37;
    int t37 = word33 & t33;
    int t38 = state.word38;
    int t39 = t27 & word7;
    int t40 = word33 & t39;
    int t41 = state.word39;
    int t42 = state.word40 ^ t27;
    int t43 = t42 & t34;
    int t44 = t8 & t27;
    int t45 = word7 | t44;
    int t46 = state.word41;
    // The old word42 stays in this local for the final XOR when word42 is rewritten further down.
    int word42 = state.word42;
    // The new word43 is the XOR of this mixing term with the old word43. The local t47 and its
    // complement t48 then drive many of the masks below.
    int t47 = t31 ^ ~(t38 ^ ~t33 & word33) & word36 ^ (t32 ^ word33 & t45 & word34 ^ word36 & t35) & word42 ^ state.word43;
    state.word43 = t47;
    int t48 = ~t47;
    int t49 = t9 & t48;
    int t50 = t47 | t9;
    int t51 = t50 & t48;
    int t52 = t9 ^ t47;
    // Example with t9 = 1100 and t47 = 1010: t53 = ~1000, t54 = t47 & t53 = 0010, t52 = 0110, t50
    // = 1110, t51 = t50 & ~t47 = 0100.
    int t53 = ~(t9 & t47);
    int t54 = t47 & t53;
    int t55 = t10 & t48;
    int t56 = t47 | t10;
    // word8 was already consumed in computing t9, so overwriting it here affects only the next
    // call.
    state.word8 = t55;
    // A chained assignment: the field is set and the same value is kept in t57. The right-hand
    // side still reads the old word44 and word45, and word45 is rewritten later.
    int t57 = state.word44 = ~((t39 ^ t37) & t34 ^ ~t44 & word33 ^ state.word45) & word42
        ^ (t32 ^ t45 & t34 ^ ~(t41 ^ (t27 ^ t40 | word34)) & word36) ^ state.word44;
    int t58 = t30 ^ (t29 ^ t40 | word34) ^ (t45 ^ t37 ^ t43) & word36
        ^ ~(t42 ^ (t44 ^ t37) & word34 ^ word36 & t43) & word42 ^ state.word46;
    state.word46 = t58;
    int word47 = state.word47;
    int t59 = ~word47;
    int t60 = t58 & t59;
    int t61 = t58 & word47;
    int t62 = state.word48 = ~(t33 ^ t36 ^ word36 & ~(t45 ^ t46)) & word42
        ^ (t28 ^ ~((t44 ^ word33 & t44) & word34) & word36) ^ state.word48;
    int t63 = t24 ^ word26 & ~t26 ^ state.word49;
    state.word49 = t63;
    int word50 = state.word50;
    int t64 = word50 & t63;
    int word51 = state.word51;
    int t65 = ~t63;
    int t66 = word51 & t65;
    int word52 = state.word52;
    int t67 = ~word52;
    int t68 = state.word53;
    int t69 = state.word54;
    int t70 = state.word55;
    int t71 = word51 ^ t63;
    int t72 = state.word56 ^ t71;
    int t73 = word50 & t71;
    int word57 = state.word57;
    int word58 = state.word58;
    int t74 = ~t71 & word50 ^ word51;
    int t75 = t63 ^ word50 & t65;
    int t76 = state.word59;
    int t77 = ~(word57 ^ (t66 ^ t73) & word52) & word58;
    int t78 = state.word60 ^ ~t76 & t63;
    int word61 = state.word61;
    int t79 = state.word62;
    // The field write and the local t80 share one value. t80 later selects between terms in the
    // word34, word51 and word142 updates.
    int t80 = state.word63 = (~word61 & t63 ^ t79) & word58 ^ (t70 & t63 ^ t69) ^ state.word63;
    int t81 = (t79 ^ state.word64 & t65) & word58 ^ (t68 & t65 ^ t69) ^ state.word65;
    state.word65 = t81;
    int t82 = t63 | word51;
    int t83 = state.word66 ^ t82;
    int t84 = t81 | t54;
    int t85 = state.word67 ^ t83;
    int t86 = (t83 ^ word50 & t66 & t67) & word58;
    int t87 = t66 ^ word50 & t82;
    int t88 = t87 & word52;
    int t89 = t81 | word47;
    int word68 = state.word68;
    int t90 = ~word68;
    int t91 = t82 & t65;
    int t92 = ~t91 & word50;
    int t93 = ~t92 & word52;
    int t94 = ~word51 & t63 & word50;
    int t95 = ~(t87 ^ (t66 ^ t92) & t67) & word58;
    // This is where the old word26 captured earlier feeds the final XOR. t96 is used later only as
    // a mask in the word7, word67 and word68 updates.
    int t96 = state.word26 = (~t72 & word52 ^ t74 ^ ~(t74 ^ ~(t82 ^ t73) & word52) & word58) & t90
        ^ ((~(t91 ^ t94) & word52 ^ t74) & word58 ^ ((state.word69 ^ t91 | word52) ^ t72)) ^ word26;
    // Reads and writes word70 in one statement; Java evaluates the right side, including the old
    // word70, before storing.
    state.word70 = t78 ^ ~(~state.word70 & t63 ^ state.word71) & word58 ^ word15;
    int t97 = state.word72;
    int t98 = state.word73;
    int word74 = state.word74;
    int t99 = state.word75 ^ ~word74 & t63 ^ ~(t97 & t63 ^ t98) & word58 ^ state.word76;
    state.word76 = t99;
    int t100 = state.word77;
    int t101 = state.word78;
    // These terms all mix t99 (the new word76) with word1, word2, t2 and word77/word78. They are
    // combined under t203 and t58 in the word42, word58, word4 and word56 updates.
    int t102 = t101 ^ (t99 | t4);
    int t103 = word1 ^ (t99 | t100);
    int t104 = ~t99;
    int t105 = word2 & t104;
    int t106 = t0 ^ t105;
    int t107 = t101 ^ (t99 | t2);
    int t108 = t3 ^ t101 & t104;
    int t109 = t100 & t104;
    int t110 = t101 ^ t99;
    int t111 = word1 ^ (t99 | word1);
    int t112 = word1 & t104;
    int t113 = t0 ^ t112;
    int t114 = t2 & t104;
    int t115 = t99 | t101;
    int t116 = word1 ^ t112;
    int t117 = t101 ^ t109;
    int t118 = word1 ^ t105;
    int t119 = t99 | word2;
    int t120 = word51 & t63;
    int t121 = ~t120 & t63;
    int t122 = state.word79;
    int t123 = t120 ^ word50;
    int t124 = t123 ^ word52 ^ t86 ^ (word68 | t85 ^ word58 & (t73 ^ t120 & word52)) ^ state.word80;
    state.word80 = t124;
    int t125 = word50 & t120 ^ t82;
    int t126 = state.word81 = (word68 | t123 ^ (t120 ^ t64 | word52) ^ t77) ^ (t67 & t120 ^ t125 ^ t95)
        ^ state.word81;
    int t127 = t125 ^ t88 ^ ~(t94 ^ t121 ^ t93) & word58
        ^ ((t64 ^ ~(t121 ^ t122) & word52) & word58 ^ (t75 ^ word52 & t65)) & t90 ^ state.word82;
    state.word82 = t127;
    // t128 and t129 pair the new word44 (t57) with the new word82 (t127); they are reused once
    // t343 is known at the end.
    int t128 = t57 | t127;
    int t129 = ~t57;
    int t130 = t17 ^ word20 & ~(t25 ^ word15 & t14);
    int t131 = t127 & t129;
    int t132 = state.word83 ^ (t130 ^ t23);
    state.word83 = t132;
    int word84 = state.word84;
    int t133 = t132 ^ word84;
    int word85 = state.word85;
    int t134 = word85 & t133;
    int word86 = state.word86;
    int t135 = t133 | word86;
    int t136 = ~word86;
    int t137 = (~t133 & word85 ^ t133) & t136;
    int word87 = state.word87;
    int t138 = (word84 ^ t134) & word87;
    int t139 = t133 ^ word85;
    int t140 = ~t132;
    int t141 = word84 & t140;
    int t142 = word85 & t141;
    int t143 = ~word84;
    int t144 = word85 & (t132 & t143);
    int t145 = t140 & word85;
    int t146 = ~(t144 ^ word86 & t144) & word87;
    int t147 = t132 | word84;
    int t148 = ~t147 & word85;
    int t149 = t139 ^ (word86 | t148) ^ (t144 ^ t142 & t136) & word87;
    int t150 = t143 & t147;
    int t151 = word85 & t147 ^ (word86 | word84 ^ t142) ^ ~(t150 ^ t144 ^ (t141 ^ t134) & t136) & word87;
    int word88 = state.word88;
    // The new word90 depends on word88 and word89 as they stood on entry. Both of those fields are
    // overwritten just below, so these lines must stay in this order.
    int t152 = state.word89 ^ word88 & t132 ^ state.word90;
    state.word90 = t152;
    // This block and the lines after it overwrite fields outright from t10, t47 and t152 alone,
    // with no XOR of old contents. Example with t10 = 1100 and t152 = 1010: t156 = 0110, t157 =
    // 1110.
    int t153 = ~t10 & t152;
    state.word88 = t153 ^ t47;
    int t154 = t10 & t152;
    state.word22 = ~t154 & t152 ^ t55;
    state.word41 = t154 ^ t47;
    state.word27 = t154 ^ t154 & t48;
    int t155 = t47 | t152;
    state.word45 = t10 ^ t155;
    state.word89 = ~t152 & t10 ^ t153 & t48;
    state.word91 = t152 & t48 ^ t152;
    int t156 = t10 ^ t152;
    int t157 = t152 | t10;
    state.word6 = t157 ^ t56;
    state.word92 = t152 ^ t157 & t48;
    state.word93 = t156 & t48 ^ t157;
    state.word94 = t155;
    state.word95 = t156 ^ t155;
    int t158 = t132 ^ t145;
    int t159 = word86 & t158 ^ t158;
    int word96 = state.word96;
    int t160 = (~(t148 ^ (t158 | word86)) & word87 ^ (~(t150 ^ t145) & word86 ^ t158)) & word96 ^ t151
        ^ state.word97;
    state.word97 = t160;
    // word98 and word99 are read here before later lines overwrite them: word99 just below, and
    // word98 near the end.
    int t161 = ~state.word98 & t132 ^ state.word99 ^ state.word100;
    state.word100 = t161;
    int t162 = t10 & t161;
    state.word99 = t162 & t11 ^ t162;
    int t163 = word14 | t161;
    int t164 = t160 | t128;
    int t165 = ~t161;
    state.word101 = t10 & t165 ^ t163;
    int t166 = t124 & t161;
    int t167 = ~(t159 ^ (~t145 & word86 ^ t132) & word87) & word96;
    int t168 = t149 ^ (t137 ^ ~(t144 ^ t145 & t136) & word87) & word96 ^ state.word102;
    state.word102 = t168;
    int word103 = state.word103;
    // word103 is never written in this method, so word104 is simply word103 XOR the new word102.
    int t169 = state.word104 = word103 ^ t168;
    int t170 = t161 & t11;
    int word105 = state.word105;
    int t171 = ~word105;
    int t172 = t124 & t168;
    int t173 = t161 ^ t168;
    int t174 = t173 ^ t124;
    int t175 = t169 & t171;
    int t176 = t168 | word103;
    int t177 = word105 | t168;
    int t178 = t168 & t165;
    int t179 = t178 ^ t172;
    int t180 = t168 ^ t124 & t178;
    int t181 = ~t178;
    int t182 = t62 & (t161 ^ t124 & t181);
    int t183 = ~t173 & t124 ^ t161;
    int t184 = t124 & (t161 & t168);
    int t185 = ~t168;
    int t186 = t161 & t185;
    int t187 = ~t186;
    int t188 = t124 & t187;
    int t189 = t173 ^ t188;
    int t190 = t124 & (t168 | t186);
    int t191 = t62 & (t178 ^ t190);
    int t192 = t124 & t186;
    int t193 = t62 & ~t192;
    int t194 = t62 & ~(t186 ^ t192);
    int t195 = t186 ^ t188;
    int t196 = t192 ^ t181 & t168;
    int t197 = t62 & (t168 ^ t172);
    int t198 = t173 ^ t192;
    int t199 = t161 | t168;
    int t200 = t199 ^ t188;
    int t201 = state.word106;
    int t202 = ~t199 & t124 ^ t168;
    // word106 and word107 feed the new word108 here before their own replacement values are stored
    // further down.
    int t203 = t201 & t132 ^ state.word107 ^ state.word108;
    state.word108 = t203;
    int t204 = t117 ^ (t203 | t115);
    int t205 = t203 & t59;
    int t206 = ~t81;
    int t207 = t205 ^ t205 & t206;
    int t208 = t207 | t58;
    int t209 = t58 & ~(t203 ^ (t81 | t205));
    int t210 = t117 ^ ~t111 & t203;
    int t211 = t107 ^ t203 & t1 ^ t58;
    int t212 = ~t203;
    int t213 = t110 ^ t119 & t212 ^ (t58 | t2 ^ t106 & t203);
    int t214 = ~t58;
    int t215 = (t114 ^ t203 & t110) & t214;
    int t216 = t207 ^ (t203 | t58);
    // t160 | ... ORs the new word97 into the middle term, and the old word42 local closes the XOR.
    int t217 = state.word42 = (t103 ^ ~t112 & t203) & t58 ^ t210
        ^ (t160 | t109 ^ t203 & t119 ^ (t58 | t118 & t203)) ^ word42;
    int t218 = word47 & t203;
    int t219 = t218 & t206;
    int t220 = t207 ^ t219 & t214;
    int t221 = t203 ^ word47;
    int t222 = t116 & t203;
    int t223 = t221 ^ t81 ^ t209;
    int t224 = ~t160;
    int t225 = word47 & t212;
    int t226 = word47 & ~t225;
    int t227 = t226 ^ t219;
    int t228 = t227 ^ t60;
    int t229 = t81 | t226;
    int t230 = t221 ^ t229 ^ t58 & (t221 ^ t219);
    int t231 = t226 ^ t89 ^ ~(word47 ^ t229) & t58;
    int t232 = t218 ^ t229;
    int t233 = t232 ^ t61;
    int t234 = word47 ^ t225 & t206;
    int t235 = word47 ^ (t58 | t234);
    int t236 = t225 ^ t81 ^ t60;
    int t237 = t221 ^ (t81 | t225);
    int t238 = t126 | t58 & t237;
    int t239 = t237 ^ t58 & t234;
    // t224 (~t160) masks the third term, so bits set in the new word97 drop that term from the new
    // word58.
    int t240 = state.word58 = t210 ^ (t107 ^ (t203 | t108)) & t214 ^ (t109 ^ t222 ^ (t102 ^ t222 | t58)) & t224
        ^ word58;
    int t241 = t203 | word47;
    int t242 = t241 ^ t208;
    int t243 = t241 ^ t219 ^ ~t227 & t58;
    int t244 = ~(t241 ^ t221 & t206) & t58 ^ t232;
    int t245 = t225 ^ (t81 | t203) ^ ~t241 & t58;
    // The ( ... | t160) group forces those bits to 1 wherever t160 is set, before the XOR with
    // t211 and the old word4.
    int t246 = state.word4 = t211 ^ (t105 & t203 ^ t215 | t160) ^ word4;
    state.word56 = t213 ^ ((t117 ^ t113 & t212) & t214 ^ t204) & t224 ^ word96;
    int t247 = word84 & t132;
    int t248 = ~t247;
    int t249 = ~(t132 ^ (word86 | t247 ^ t144) ^ t138) & word96;
    int t250 = word85 & t248;
    int t251 = word87 & ~(word86 & ~(t150 ^ word85 & ~(word84 & t248))) ^ (t139 ^ word86 & ~t250) ^ t167 ^ state.word109;
    state.word109 = t251;
    // Example with t161 = 1100 and t251 = 1010: t252 = t161 & ~t251 = 0100, t254 = ~0100, and t256
    // = t161 & t254 = 1000, which matches t161 & t251.
    int t252 = t161 & ~t251;
    int t253 = t10 & t252;
    int t254 = ~t252;
    int t255 = t10 & t254;
    state.word12 = t253 ^ t12;
    int t256 = t161 & t254;
    int t257 = t10 & ~t256;
    state.word16 = t256 ^ t170;
    state.word77 = (word14 | t256) ^ t256;
    int t258 = t252 ^ t162;
    int t259 = t251 ^ t161;
    state.word32 = t259 ^ t257 ^ t256 & t11;
    state.word110 = t10 & t251 ^ t259 ^ word14;
    int t260 = t251 & t161;
    int t261 = t10 & t260;
    state.word5 = (t260 ^ t257) & t11 ^ t253;
    int t262 = t161 | t251;
    state.word59 = word14 & ~(t262 ^ t261) ^ t258;
    int t263 = t251 & t165;
    int t264 = t10 & t263;
    state.word96 = t259 ^ t264 ^ t255 & t11;
    int t265 = t161 | t263;
    state.word69 = t258 & t11 ^ (t10 & ~t259 ^ t265);
    int t266 = t10 & ~t262 ^ t265;
    state.word30 = t262 ^ t253 ^ t266 & t11;
    state.word75 = t266 ^ word14 & ~(t262 ^ t264);
    state.word72 = t261 ^ (t265 ^ t255) & t11;
    // word111 is assigned inside the expression, then XORed with t163 to give word21; both writes
    // happen in this statement.
    state.word21 = (state.word111 = t10 & ~t263 ^ t252) ^ t163;
    int t267 = t147 ^ t250 ^ t135 ^ t146 ^ t249 ^ state.word112;
    state.word112 = t267;
    int t268 = t267 & t49;
    int t269 = t81 | t268;
    // word29 was read near the top for t26, so storing this new value only affects later calls.
    int t270 = state.word29 = ~t50 & t267 & t206;
    int t271 = t267 & t47;
    int t272 = (t9 ^ t271) & t206;
    int t273 = t267 & t53;
    int t274 = t267 & t52;
    int t275 = t54 ^ t268 ^ t274 & t206 | word47;
    int t276 = ~(t54 ^ t274) & t81;
    int t277 = t49 ^ t273;
    int t278 = state.word107 = ~t52 & t267;
    int t279 = t271 ^ t50;
    int t280 = t54 ^ t267;
    state.word10 = t280;
    int t281 = state.word40 = t47 ^ t273 ^ (t81 | t280);
    int t282 = t50 & t267;
    int t283 = t282 & t206;
    int t284 = t49 ^ t282;
    state.word38 = t284;
    // Nested assignments: word23 gets the inner value, and word73 gets that value XORed with the
    // masked term.
    int t285 = state.word73 = (state.word23 = t280 ^ t284 & t206) ^ (t9 ^ t283) & t59;
    int t286 = t275 ^ (t269 ^ t284) ^ (t96 | t278 ^ t283) ^ state.word113;
    state.word113 = t286;
    int t287 = ~t286;
    int t288 = t217 & t286;
    int t289 = state.word19 = t47 ^ t267 & t9;
    int t290 = t217 & t287;
    int t291 = t52 ^ t267;
    state.word64 = t291;
    state.word67 = ((~t279 & t81 ^ t291) & t59 ^ t270 | t96) ^ t285 ^ word85;
    int t292 = state.word7 = t81 & t279 ^ t280 ^ (word47 | t284 ^ t276)
        ^ ((t291 ^ t272 | word47) ^ t281) & ~t96 ^ word7;
    state.word68 = (t277 ^ (t267 & t48 ^ t52 ^ t280 & t206 | word47) | t96)
        ^ (t289 ^ t84 ^ (t9 ^ (t47 ^ ~t51 & t267 | t81)) & t59) ^ word68;
    // word114, word115 and word116 are all read here; word115 and word116 are rewritten later, so
    // this line must stay ahead of those writes.
    int t293 = state.word114 = t132 & ~state.word115 ^ state.word116 ^ state.word114;
    int t294 = t130 ^ t21 ^ state.word117;
    state.word117 = t294;
    int word118 = state.word118;
    int t295 = word118 ^ t294;
    int word119 = state.word119;
    int t296 = word119 & t295;
    int t297 = state.word120;
    int t298 = word86 & t296 ^ t297;
    int t299 = t295 ^ word119;
    int t300 = state.word121 ^ t299;
    int word122 = state.word122;
    int word123 = state.word123;
    int t301 = ~word123;
    int t302 = ~word85;
    int t303 = state.word124 ^ t294;
    state.word54 = (word86 & ~t303 ^ t297) & t301;
    int t304 = ~t294;
    int t305 = word118 | t294;
    int t306 = ((word86 & ~t299 ^ word122) & t301 ^ t294) & t302;
    int t307 = ~t305 & word119;
    int t308 = (t295 ^ t307) & t136;
    int t309 = ~word118 & t294;
    int t310 = ~t309;
    int t311 = state.word28 = t294 & t310;
    int t312 = t310 & word119;
    int t313 = (word86 & ~(word118 ^ t312) ^ (t307 ^ t294)) & t301;
    int t314 = word119 & t309 ^ t309 ^ word86 & t303 | word123;
    int word125 = state.word125;
    int t315 = t312 ^ t295;
    int t316 = ~(word86 & ~t315 ^ word122) & word123;
    int t317 = word86 & t315;
    int t318 = word118 & t304;
    // word122 was already copied to a local for t306, so overwriting it here does not change that
    // term.
    state.word122 = t318;
    int t319 = (t318 ^ word86 & t318) & t301;
    int t320 = t294 | t318;
    // Same reasoning for word125: its old value was captured earlier and is used in computing t322
    // just below.
    state.word125 = t320;
    int t321 = word119 & t320;
    int t322 = (t298 ^ (t309 ^ word125 ^ word86 & ~(t304 & word119 ^ t305)) & t301) & t302
        ^ (t300 ^ ((t318 ^ t321) & t136 | word123)) ^ state.word126;
    state.word126 = t322;
    int t323 = ~t322;
    // t323 (~t322) selects t231 bit by bit, so bits where t322 is set contribute nothing from
    // t231.
    int t324 = state.word33 = t223 ^ t231 & t323 ^ t238 ^ word33;
    state.word123 = t239 ^ (t322 | t235) ^ (t126 | t244 ^ t228 & t323) ^ word123;
    int t325 = ~t126;
    state.word127 = t236 ^ (t322 | t233) ^ (t242 ^ (t322 | t245)) & t325 ^ state.word127;
    int t326 = (t220 ^ (t322 | t216)) & t325 ^ (t243 ^ t230 & t323) ^ word50;
    state.word50 = t326;
    // t327 is stored in both word128 and word17, so the two fields always hold equal values after
    // a call.
    int t327 = t292 & t326;
    state.word128 = t327;
    state.word17 = t327;
    state.word129 = t327 ^ t326;
    state.word130 = t246 | t326;
    state.word25 = t326 ^ t292 ^ t246;
    int t328 = word118 ^ t321;
    state.word124 = t328 ^ t308 ^ t314;
    int t329 = t317 ^ t328;
    int t330 = t329 ^ t313;
    int t331 = t329 ^ t316 ^ t306 ^ state.word131;
    state.word131 = t331;
    // The new word34 (t332) and t286 are the main inputs to the many fields written just below.
    int t332 = t189 ^ t331 & t196 ^ t193 ^ t80 & (t190 ^ ~t196 & t331 ^ t197) ^ word34;
    state.word34 = t332;
    int t333 = t332 | t286;
    int t334 = t217 & ~t333;
    state.word66 = t286 ^ t334;
    int t335 = ~t332;
    int t336 = t217 & t335;
    // word132 and word133 receive the same value, t217 & ~t332.
    state.word132 = t336;
    state.word133 = t336;
    int t337 = ~t324;
    state.word134 = t332 & t337;
    state.word135 = t217 & t332;
    state.word136 = t332 & t286 ^ t290;
    // word116 is set inside the expression, and word24 is that value masked by ~t324.
    state.word24 = t337 & (state.word116 = t336 ^ t332);
    int t338 = t286 & t335;
    int t339 = ~t338;
    state.word137 = t333 ^ t217 & t339;
    state.word138 = t338 ^ t217;
    int t340 = t332 ^ t286;
    state.word139 = t340 ^ t288;
    state.word74 = t217 & ~(t286 & t339) ^ t340;
    state.word3 = t286 ^ t217 & ~t340;
    int t341 = t332 & t287;
    int t342 = t217 & t341;
    state.word53 = t332 ^ t342;
    state.word140 = (t286 | t341) ^ t334;
    state.word39 = t286 ^ t342;
    state.word57 = t332 ^ t290;
    // The old word119 local feeds the final XOR. t80 gates the last selected term.
    state.word119 = t62 & (t124 ^ t166 & t331) ^ (t174 ^ ~t166 & t331) ^ t80 & ~(~t195 & t331 ^ t194)
        ^ word119;
    // word51 is assigned inside the parentheses. word141 then keeps only the bits of that new
    // value where the new word58 (t240) is 0.
    state.word141 = (state.word51 = t80 & (t62 & ~(t195 ^ (t168 | t331)) ^ ((t180 | t331) ^ t195))
        ^ (t198 ^ t331 & t187 ^ t62 & ~(t178 ^ t331 & t179)) ^ word51) & ~t240;
    state.word142 = t80 & ~(t200 ^ t331 & t183 ^ t182) ^ (t202 ^ ~t184 & t331 ^ t191) ^ state.word142;
    // The new word143 (t343) and its complement drive the rest of the method, together with t127,
    // t57, t160 and t168.
    int t343 = (word85 | t311 ^ word86 & (t320 ^ t296) ^ t319) ^ t330 ^ state.word143;
    state.word143 = t343;
    int t344 = ~t343;
    int t345 = word103 & t344;
    state.word62 = t345 ^ t168;
    int t346 = t127 ^ t343;
    state.word144 = t346;
    int t347 = t57 | t346;
    state.word79 = t160 & (t346 ^ t128);
    int t348 = t346 & t129 ^ t346;
    state.word61 = word105 & ~(t348 ^ t164);
    state.word145 = t346 ^ t57;
    int t349 = t343 ^ t176 ^ t175;
    int t350 = t127 & t343;
    int t351 = word105 & (t348 & t160 ^ t350);
    int t352 = t160 | t350 ^ t57;
    int t353 = t350 ^ t131;
    state.word146 = t353 & t224 & word105;
    state.word55 = t160 & ~t353;
    state.word147 = ~t350 & t343;
    state.word148 = t127 ^ t350 & t129;
    int t354 = t168 | t343;
    state.word149 = word105 & ~(t345 ^ t354);
    int t355 = t343 | word103;
    state.word150 = t355;
    int t356 = word103 ^ (t168 | t355);
    int t357 = t355 & t185;
    state.word151 = t345 ^ t357;
    int t358 = t345 & t185 ^ t355;
    state.word18 = t357;
    int t359 = ~word103;
    int t360 = t355 & t359;
    state.word35 = word105 | t360;
    int t361 = t343 & t185;
    state.word78 = t361;
    state.word71 = word105 & ~(t168 | t360) ^ t361;
    // word157 is assigned inside the expression and also masked by ~t168 to give t362.
    int t362 = (state.word157 = t359 & t343) & t185;
    int t363 = t360 ^ t362;
    state.word106 = word105 | t363;
    int t364 = ~t293;
    state.word152 = (t363 ^ t177) & t364;
    state.word11 = t362;
    int t365 = t57 | t343;
    // By precedence this is ((t354 & ~word105) ^ t361) | t293, so every bit set in the new word114
    // is 1 in word121.
    state.word121 = t354 & t171 ^ t361 | t293;
    state.word37 = (t293 | t358 ^ (word105 | t354)) ^ t349;
    int t366 = ~t127 & t343;
    int t367 = t343 & t129;
    int t368 = (t366 ^ t367) & t160 ^ t350;
    state.word153 = word2 & ~(t351 ^ t368);
    state.word60 = ((word105 | t360 ^ t361) ^ t356) & t364;
    state.word98 = t365;
    int t369 = t346 ^ t365;
    state.word154 = word2 & ~((t160 & ~(t366 ^ t347) ^ t369) & t171 ^ t368);
    state.word15 = t369 ^ t352 ^ word105;
    state.word155 = t367;
    int t370 = t343 | t127;
    state.word115 = t370;
    state.word120 = word105 & ~((t370 ^ t365) & t224 ^ t350);
    // This is the last write. Every field read in the call has already been consumed, so the state
    // is complete for the next call.
    state.word156 = t370 & t344;
  }
}
