/*
 * Updates a shared KeccakState by running one fixed Boolean circuit over its 32-bit int words. The
 * class wraps a single state reference given at construction. permute reads words into locals,
 * combines them through hundreds of temporaries using only AND, OR, XOR and NOT, and writes
 * results back into many of the same fields. There are no shifts, rotations or additions, so bit i
 * of each output depends only on bit i of the inputs. Reads and writes are interleaved, so
 * statement order matters: many fields are read early and overwritten later in the same call.
 */
package app.ads;

/**
 * Holds nothing beyond the wrapped reference, so two instances built on one KeccakState update the
 * same words.
 */
public final class StatePermutation implements Permutation2 {
	/**
	 * Final only fixes the reference; permute changes the words inside the object on every call,
	 * and any other holder of the same object sees those changes.
	 */
	public final KeccakState state;

	/**
	 * Stores the given object as-is, with no copy or null check; a null state would fail only when
	 * permute first reads a word from it.
	 */
	public StatePermutation(KeccakState state) {
		this.state = state;
	}

	// Updates the state words in place; the byte array arguments are not used.
	@Override
	public final void permute(byte[] toBePermuted, byte[] store) {
		// Input and output both live in the fields of this.state: they are read into locals here
		// and written back in place, and a caller gets the result by reading the object after the
		// call.
		KeccakState state = this.state;
		int word0 = state.word0;
		int word1 = state.word1;
		int word2 = state.word2;
		int word3 = state.word3;
		// Java binds & tighter than ^ and ^ tighter than |, so this is (word0 ^ word1 ^ word2) |
		// word3; with bits 1, 0, 0, 0 the result is 1, and a 1 in word3 alone also forces 1.
		// Adding or moving parentheses anywhere below changes the circuit.
		int t1 = word0 ^ word1 ^ word2 | word3;
		int word4 = state.word4;
		int t2 = (state.word5 | word4) ^ state.word6 ^ state.word7 ^ state.word8;
		int word9 = state.word9;
		int t3 = word9 & t2;
		int word10 = state.word10;
		int t4 = t2 ^ word9;
		int t5 = t4 ^ word10;
		int word11 = state.word11;
		int t6 = ~word11;
		// word12 is read here at its old value and replaced further down (t132), so this read must
		// stay ahead of that write.
		int t8 = (t2 | word9) ^ state.word12 ^ state.word13;
		int t9 = state.word14 ^ t2;
		int t10 = ~t2 & word9;
		int t11 = state.word15 ^ t10;
		// Parsed as t5 ^ (t11 & word11): where word11 has a 0 bit, t12 copies t5; where it has a 1
		// bit, t12 is t5 ^ t11.
		int t12 = t5 ^ t11 & word11;
		int t13 = ~t10;
		int t14 = t4 & t6 ^ t5;
		int t15 = word9 & t13;
		int t16 = state.word16 ^ t15;
		int t17 = state.word17 ^ t16;
		int t18 = t13 & word10;
		int t19 = (t10 ^ t18) & word11 ^ t5;
		int t20 = ~t15 & word10 ^ t3 ^ ~(t18 ^ t2) & word11;
		int t21 = ~word9;
		int t22 = word10 & t10 ^ ~t9 & word11;
		int t23 = t2 & t21;
		int t24 = word10 & t23;
		int t25 = t2 ^ t24;
		int t26 = ~(t4 & word10) & word11 ^ t25;
		int t27 = t3 ^ word10 ^ word11 & (t4 ^ word10 & (t23 | word9));
		int t28 = ~t25 & word11 ^ t5;
		int t29 = state.word18 ^ t23;
		int t30 = t6 & t29 ^ t9;
		int t31 = (t29 | word11) ^ t11;
		int t32 = (t10 ^ t24 | word11) ^ t25;
		int t33 = (~t23 & word10 ^ t23) & word11 ^ t2;
		int t34 = t11 ^ (word9 ^ t24 | word11);
		int t35 = word10 & t2 ^ t15 ^ t24 & word11;
		// Keeps the pre-call word19 in a local because state.word19 is reassigned further down
		// (t99) using this old value; rereading the field after that assignment would give the new
		// word.
		int word19 = state.word19;
		int t36 = word19 & word4;
		int word20 = state.word20;
		int word21 = state.word21;
		int t37 = state.word22 ^ (word20 ^ t36) & word21 ^ state.word23;
		int word24 = state.word24;
		int t38 = ~word24 & t36;
		int word25 = state.word25;
		int word26 = state.word26;
		int word27 = state.word27;
		int t39 = state.word28 ^ (~(word25 ^ t38) & word21 ^ word26 | word27) ^ state.word29 ^ state.word30;
		// t39 already folds in the old word30 through its trailing XOR, and later uses go through
		// t39, not the field. The same new-equals-expression-XOR-old pattern recurs for word45,
		// word48, word50, word54 and others.
		state.word30 = t39;
		int word31 = state.word31;
		int word32 = state.word32;
		int t40 = state.word33;
		int word34 = state.word34;
		int word35 = state.word35;
		int word36 = state.word36;
		int t41 = ~t39;
		int t42 = state.word37;
		int word38 = state.word38;
		int t43 = ~word38;
		int t44 = (t42 ^ word36 & t41 ^ (word34 | word32 ^ t39 & word35)) & t43;
		int word39 = state.word39;
		int word40 = state.word40;
		int t45 = t20 & t39 ^ t31;
		int t46 = t42 ^ state.word41 & t41 ^ state.word42;
		int t47 = (state.word43 & t41 ^ word11) & ~word34;
		int t48 = state.word44 & t41 | word34;
		// The assignment is itself an expression, so t49 and state.word45 receive the same value
		// in one step: the circuit output XORed with the old word45.
		int t49 = state.word45 = ~(t35 ^ ~t8 & t39) & word31 ^ (t26 ^ ~t22 & t39) ^ state.word45;
		int t50 = state.word46;
		int word47 = state.word47;
		int t51 = (word39 | t39) ^ word40 | word34;
		int t52 = state.word48 = t28 ^ ~t33 & t39 ^ (t32 ^ ~t17 & t39) & word31 ^ state.word48;
		int t53 = t50 ^ t39 ^ word47 ^ (t40 ^ state.word49 & t41 ^ (t40 ^ (word32 | t39) | word34)) & t43 ^ state.word50;
		state.word50 = t53;
		int t54 = state.word51;
		state.word52 = t54 | t53;
		int t55 = state.word53;
		int t56 = t45 ^ (t27 ^ ~t30 & t39) & word31 ^ state.word54;
		state.word54 = t56;
		state.word55 = ~(t19 ^ t39 & t12) & word31 ^ (t14 ^ ~t34 & t39) ^ word3;
		int t57 = t46 ^ (state.word56 & t41 ^ word11 ^ t47 | word38) ^ state.word57;
		state.word57 = t57;
		// t61 = t57 ^ (t49 | t57) equals t49 & ~t57. With t49 = 1100 and t57 = 1010 in four bits,
		// t58 = 1110, t60 = 0010 and t61 = 0100.
		int t58 = t49 | t57;
		int t59 = ~t49;
		int t60 = t57 & t59;
		int t61 = t57 ^ t58;
		int t62 = word36 ^ (state.word58 | t39) ^ t51;
		int t63 = ((word34 | t55 & t39) ^ (state.word59 | t39) | word38) ^ t62 ^ state.word60;
		state.word60 = t63;
		int word61 = state.word61;
		int t64 = ~word61;
		int t65 = t63 & t64;
		int t66 = word40 ^ (t39 | state.word62) ^ t48 ^ t44 ^ state.word63;
		state.word63 = t66;
		int t67 = ~t66;
		int t68 = t56 & t67;
		int word64 = state.word64;
		int t69 = state.word65 ^ (word27 | word64 ^ t38 ^ word21 & t38) ^ t1 ^ state.word66;
		state.word66 = t69;
		int t70 = state.word67;
		int t71 = t70 | t69;
		int word68 = state.word68;
		int t72 = word68 | t69;
		int word69 = state.word69;
		int t73 = ~word69;
		int t74 = t72 & t73;
		int t75 = ~word68;
		int t76 = t72 & t75;
		int t77 = word69 | t72;
		int t78 = t69 ^ word68;
		int t79 = word69 | t78;
		int t80 = ~t70;
		int t81 = t78 & t80;
		int word70 = state.word70;
		int word71 = state.word71;
		int word72 = state.word72;
		int t82 = t78 ^ word69;
		int word73 = state.word73;
		int t83 = word73 & t69;
		int t84 = t69 ^ word71;
		int t85 = (t69 ^ t79 ^ (t78 ^ word70) & t80 ^ (word71 | t78 ^ t79 ^ (t70 | t72))) & ~word72;
		// word74 receives t84 ^ word73, and t86 keeps the same value; t145 and word58 use t86
		// rather than rereading the field.
		int t86 = state.word74 = t84 ^ word73;
		int t87 = ~(word71 | t69) & word73;
		int word75 = state.word75;
		int word76 = state.word76;
		int t88 = t75 & t69;
		int t89 = t88 & t73;
		int t90 = ~(word75 ^ t87) & word76;
		int word77 = state.word77;
		int t91 = ~word71;
		int t92 = t69 & word68;
		int t93 = ~t92 & word68;
		int t94 = word69 | t93;
		int t95 = (t94 ^ t71) & t91;
		int t96 = t82 ^ (t70 | t94);
		int t97 = t93 ^ t77;
		int t98 = t73 & t92;
		// The left half is ORed with word72, so a 1 bit in word72 sets that bit of the term. The
		// result is XORed into the old word19 held in the local and stored in both the field and
		// t99, which later writes such as word109, word112 and word113 reuse.
		int t99 = state.word19 = (t69 ^ t97 & t80 ^ (t97 ^ t81) & t91 | word72)
				^ (t92 ^ t74 ^ t70 ^ (t69 ^ t98 ^ (t98 ^ t92) & t80) & t91) ^ word19;
		int t100 = ~t69;
		int t101 = word68 & t100;
		int t102 = t101 ^ state.word78;
		int t103 = ((t78 ^ t89 ^ word77) & t91 ^ (t69 ^ t89 ^ (t70 | t76 ^ t89)) | word72)
				^ ((t88 ^ t74) & t80 ^ (t72 ^ (t92 | word69)) ^ (state.word79 ^ t102 | word71)) ^ state.word80;
		state.word80 = t103;
		int t104 = t103 | t53;
		int t105 = ~t103;
		int t106 = t53 & t105;
		int t107 = t52 | t106 ^ t54 & t104;
		int t108 = ~t52;
		// word64 was read into a local before t69 was formed; the field now takes t104 & ~t52, so
		// that earlier read must stay above this write.
		state.word64 = t104 & t108;
		int t109 = t53 ^ t104;
		int t110 = t102 ^ (t76 ^ t94) & t80 ^ word71 ^ t85 ^ state.word81;
		state.word81 = t110;
		int t111 = t110 ^ t57;
		int t112 = t111 ^ t60;
		int t113 = t110 ^ t111 & t59;
		int t114 = t111 ^ t49;
		int t115 = t110 & t57 ^ t58;
		int t116 = ~t110;
		int t117 = t57 & t116;
		// Because t117 = t57 & ~t110, t118 reduces to t57 & t110. With t57 = 1010 and t110 = 0110,
		// t117 = 1000 and t118 = 0010.
		int t118 = t57 & ~t117;
		int t119 = t117 & t59;
		int t120 = t57 ^ t119;
		int t121 = t117 ^ t49;
		int t122 = t110 ^ t119;
		int t123 = ~t57;
		int t124 = t110 & t123;
		int t125 = t124 ^ t60;
		int t126 = t49 | t124;
		int t127 = t124 ^ t126;
		int t128 = t124 & t59;
		int t129 = (t57 | t124) & t59;
		int t130 = t118 ^ t129;
		int t131 = t57 | t110;
		// word12 gets (t57 | t110) ^ t129, replacing the value read for t8 at the start; t132
		// carries it into t254.
		int t132 = state.word12 = t131 ^ t129;
		int t133 = t111 ^ (t49 | t131);
		int t134 = t101 & t80;
		int t135 = state.word82 = (t134 ^ t95 | word72) ^ (t96 ^ (word71 | t134)) ^ state.word82;
		int t136 = t69 & word71;
		int t137 = t100 & word71;
		int t138 = ~t137 & word71;
		int t139 = word73 & t137;
		int word83 = state.word83;
		int t140 = t91 & t69;
		int t141 = t137 ^ word73 & t140 | word9;
		int t142 = state.word84;
		int t143 = ~word31 & (t137 ^ word73 & t136 ^ t141 ^ word76 & ~(t136 ^ t83 ^ (t137 | word9)));
		int t144 = t140 ^ t87;
		int t145 = t86 ^ (word9 | t144) ^ word76 & ~(t69 ^ (word9 | t138));
		state.word85 = t69 ^ word73 & ~t138 ^ (word83 ^ t137 | word9) ^ word76 & ~(t138 & t21 ^ t144)
				^ (state.word86 ^ word76 & t144 | word31) ^ state.word85;
		int t146 = word71 | t140;
		int t147 = ~(t142 ^ t141 ^ word76 & ~(t140 ^ t139 ^ t146 & t21)) & word31 ^ t145 ^ state.word87;
		state.word87 = t147;
		int t148 = t147 ^ word61;
		int t149 = t63 & t147 ^ t148;
		int t150 = t63 & ~t148 ^ t147;
		int t151 = ~t147;
		int t152 = t63 & t151;
		int t153 = t147 & t59;
		// word83 was read into a local above (for word85) and is replaced by t147 & ~t49. word20
		// then gets t147 & ~t153, which equals t147 & t49, the same bits word2 receives on the
		// next line.
		state.word83 = t153;
		state.word20 = ~t153 & t147;
		int t154 = state.word2 = t49 & t147;
		int t155 = t147 & t64;
		state.word84 = t155;
		int t156 = t63 & t155;
		int t157 = t63 & (t155 | word61);
		int t158 = t155 ^ t157;
		int t159 = word61 & t147;
		int t160 = t159 ^ t156;
		state.word28 = t160;
		int t161 = t159 ^ t152;
		int t162 = state.word88 = t148 ^ t152;
		// Chained assignment: word90 receives t49 & ~t147, then word89 and t163 receive that value
		// ORed with t147, which simplifies to t49 | t147.
		int t163 = state.word89 = (state.word90 = t49 & t151) | t147;
		int t164 = word61 & t151;
		int t165 = t63 & t164;
		int t166 = t148 ^ t165;
		int t167 = word61 & ~t164;
		int t168 = t167 ^ t65;
		int t169 = ~t167;
		int t170 = word61 ^ t63 & t169;
		int t171 = word61 ^ t165;
		int t172 = t167 ^ t63 & t159;
		state.word91 = t49 ^ t147;
		int t173 = t147 | word61;
		int t174 = t173 ^ t152;
		int t175 = t147 ^ t152;
		int t176 = t173 ^ t165;
		int t177 = state.word26 = t173 ^ t156;
		int t178 = word73 & t146;
		int t179 = word61 ^ t152;
		int t180 = state.word58 = t86 ^ word9 & t178;
		int t181 = t148 ^ t63 & ~t173;
		int t182 = state.word92 = state.word93 ^ t180 ^ t143 ^ state.word92;
		// word75 was read before t90 was built. Its new value XORs in word24 as read at the start
		// of the call, not the word24 written further down.
		int t183 = state.word75 = (t139 ^ (t84 ^ t178 | word9) ^ t90 | word31) ^ t145 ^ word24;
		int t184 = ~(~word4 & state.word94 ^ state.word95) & state.word96 ^ state.word97 ^ state.word98;
		int word99 = state.word99;
		int t185 = t184 & word99;
		int t186 = ~t185;
		int word100 = state.word100;
		int t187 = word100 & t185;
		int t188 = word100 & t186;
		int word101 = state.word101;
		int t189 = t184 ^ word99;
		// word32 was read at the start for t44 and t53 and now becomes t184 ^ word99, with word99
		// still the pre-call value.
		state.word32 = t189;
		int t190 = ~t189 & word101;
		int t191 = state.word102;
		int t192 = word100 & t189;
		int t193 = t184 ^ t192;
		int t194 = ~t193 & word101;
		int t195 = ~t191;
		int t196 = (t184 ^ t194) & t195;
		int t197 = t189 ^ t187 ^ word101 & (t185 ^ t188) ^ (t188 ^ t194 | t191);
		int t198 = t184 | word99;
		int t199 = t193 ^ (word101 | word99 ^ word100 & t198) ^ (t185 ^ t187 ^ t190 | t191);
		int t200 = state.word103;
		int t201 = t200 & t199;
		int t202 = t199 | t200;
		int t203 = (t190 ^ (t189 ^ ~t198 & word100)) & t195 ^ (word99 ^ t192 ^ word101 & ~(t186 & word99 ^ t188));
		int t204 = ~t200 & t203 ^ t197 ^ state.word104;
		state.word104 = t204;
		// Each of t205 through t216 combines fixed terms with t204 (the new word104) or its
		// complement t207. Several then merge with t103 through |, or with ~t103 through & t105.
		int t205 = state.word105 = t157 ^ t204 & t169;
		int t206 = state.word22 = t170 ^ (t158 | t204);
		int t207 = ~t204;
		int t208 = state.word18 = t160 ^ word61 & t207;
		int t209 = t168 ^ t204 & t177 ^ (t162 ^ ~t177 & t204) & t105;
		int t210 = t205 ^ (t103 | t160 ^ t204 & t160);
		int t211 = t206 ^ (t147 ^ ~t176 & t204) & t105;
		// word37 is assigned inside the expression and its new value is the left operand; the
		// earlier read into t42 saw the old word37.
		int t212 = (state.word37 = t175 ^ ~t174 & t204) ^ (t170 ^ t204 & t161) & t105;
		int t213 = (t103 | t150 ^ ~t162 & t204) ^ (state.word7 = t155 ^ ~t149 & t204);
		int t214 = t181 ^ t204 & t175 ^ (t103 | t181 ^ t204 & t179);
		int t215 = t208 ^ (t177 ^ (t174 | t204)) & t105;
		int t216 = t166 ^ ~t172 & t204 ^ (t103 | t168 ^ t171 & t207);
		int t217 = state.word106 = ~t203 & t200 ^ t197 ^ state.word106;
		int t218 = t198 ^ t188 ^ state.word107 ^ t196;
		state.word108 = t202 ^ t218 ^ state.word108;
		int t219 = t218 ^ t201 ^ word4;
		// word97 was read into t184 before this write, so t184 and everything derived from it use
		// the old word97.
		state.word97 = t219;
		int t220 = t99 & t219;
		state.word62 = t219 ^ t220;
		int t221 = ~t219;
		int t222 = t99 & t221;
		int t223 = word4 ^ (word24 | word4);
		int t224 = state.word109;
		int t225 = ~word27;
		int t226 = t37 ^ (state.word110 ^ (t223 ^ t224) & t225) & ~word3 ^ state.word111;
		state.word111 = t226;
		int t227 = ~t226;
		int t228 = ~(state.word112 & t227) & t200;
		int t229 = state.word113;
		int t230 = state.word114;
		int t231 = state.word115;
		int word116 = state.word116;
		int word117 = state.word117;
		int word118 = state.word118;
		int word119 = state.word119;
		int t232 = state.word120;
		int t233 = ~word119 & t226 ^ t232;
		int word121 = state.word121;
		int t234 = (t231 & t226 ^ word116) & t200;
		int t235 = state.word121 = ~word121 & t226 ^ state.word122;
		int t236 = state.word123;
		int word124 = state.word124;
		int word125 = state.word125;
		int t237 = ~word125;
		int t238 = t228 ^ (t230 ^ t226 & t229) ^ (~(word118 ^ ~word117 & t226) & t200 ^ ((t229 | t226) ^ word119)) & t237 ^ word21;
		state.word21 = t238;
		int t239 = state.word109 = t99 & t238;
		// t240, t241, t243 and t242 are the four pairings of t238 and t219: only t238, only t219,
		// both, and either. With t238 = 1100 and t219 = 1010 they are 0100, 0010, 1000 and 1110;
		// the writes below mix them with t99.
		int t240 = t238 & t221;
		state.word113 = t240 ^ t99;
		state.word112 = t99 & t240;
		int t241 = ~t238 & t219;
		state.word124 = t241;
		state.word107 = t241 ^ t222;
		state.word122 = t99 & t241 ^ t241;
		state.word36 = t220 ^ t238;
		int t242 = t238 | t219;
		state.word114 = t242;
		// word23 is assigned inside the expression; ~t219 & t242 equals t238 & ~t219, the same
		// bits as t240, and word110 takes t99 without those bits. word23 was read for t37 before
		// this point.
		state.word110 = t99 & ~(state.word23 = t221 & t242);
		state.word4 = t99 & ~t242 ^ t242;
		int t243 = t238 & t219;
		state.word94 = t243;
		int t244 = ~t243;
		int t245 = t99 & t243;
		state.word29 = t243 ^ t245;
		// t219 & ~(t238 & t219) reduces to t219 & ~t238, the same value as t241.
		int t246 = t219 & t244;
		state.word95 = t99 & t244 ^ t246;
		int t247 = t99 & ~t246;
		state.word126 = t241 ^ t247;
		state.word127 = t242 ^ t247;
		state.word93 = t183 & ~t247;
		state.word53 = t242 ^ t245;
		state.word128 = t238 ^ t219;
		state.word129 = t241 ^ t239;
		int word130 = state.word130;
		// word117 is replaced by (word117 | t226) ^ word130; the OR uses the local holding the
		// pre-call word117.
		int t248 = ~(word124 ^ ~t236 & t226) & t200 ^ (state.word117 = (word117 | t226) ^ word130);
		int t249 = t235 ^ ~(state.word131 & t227) & t200;
		int t250 = t248 ^ ((state.word132 = t232 ^ (state.word132 | t226)) ^ t234) & t237 ^ state.word133;
		state.word133 = t250;
		int t251 = ~t250;
		int t252 = ~t135;
		state.word115 = (t154 ^ t49 & t251) & t252;
		state.word123 = t163 & t251 | t135;
		state.word46 = t163 ^ ~t163 & t250 | t135;
		int word134 = state.word134;
		int t253 = t121 & t251;
		state.word5 = t135 | t250 & t151;
		int t254 = state.word42 = t130 ^ (t250 | t118) ^ t217 & ~(t132 ^ t253);
		state.word47 = t252 & (t153 & t251);
		// Nested assignments resolve inside out: word41 = t133 & t251, then word17 from t254 and
		// word41, then word68 = word17 XOR the pre-call word68 held in a local, which t255 also
		// receives.
		int t255 = state.word68 = (state.word17 = t254 ^ ~((state.word41 = t133 & t251) ^ t253 & t217) & word134) ^ word68;
		state.word73 = t111 ^ (t127 | t250) ^ t217 & (t61 ^ (t131 | t250))
				^ (t126 ^ t122 & t251 ^ t217 & ~(t110 ^ (t115 | t250))) & word134 ^ word73;
		state.word135 = t114 ^ t250 & t120 ^ t217 & ~(t110 ^ t250 & t113)
				^ (t110 ^ ~t112 & t250 ^ t250 & t60 & t217) & word134 ^ state.word135;
		// t256, the new word99, later combines with t325 to form word137, word15, word49, word136,
		// word70 and word13.
		int t256 = state.word99 = ~(t125 ^ t217 & ~(t117 ^ (t250 | t121))) & word134
				^ ((t110 ^ t128 & t251) & t217 ^ (t114 ^ t250)) ^ word99;
		int word136 = state.word136;
		int t257 = state.word137;
		int t258 = state.word138;
		int t259 = (word130 ^ ~state.word139 & t226 ^ (~t257 & t226 ^ t258) & t200 | word125)
				^ (t233 ^ (word136 & t226 ^ word119) & t200) ^ state.word140;
		state.word140 = t259;
		// Each of these four writes adds t259-masked terms (t259 being the new word140) to parts
		// built from t204 and t103.
		int t260 = state.word59 = t209 ^ t259 & t213 ^ word35;
		state.word76 = t210 ^ ~t214 & t259 ^ word76;
		state.word103 = t200 ^ (t211 ^ t259 & t212);
		int t261 = state.word141 = t216 ^ t259 & ~t215 ^ state.word141;
		int t262 = (word116 ^ t226 & state.word142 | word125) ^ t249 ^ state.word143;
		state.word143 = t262;
		int t263 = ~t262;
		int t264 = t182 & t263;
		int t265 = t57 | t182 & t262 ^ t262;
		int t266 = t223 ^ state.word144;
		int t267 = (word3 | t266 ^ t266 & t225) ^ state.word145 ^ state.word146;
		state.word146 = t267;
		int t268 = t191 | t267;
		int t269 = t191 ^ t267;
		int t270 = word38 | t269;
		int word147 = state.word147;
		int t271 = t267 & t195;
		int t272 = t271 & t43;
		int t273 = t191 & ~t267;
		int t274 = t273 ^ word38;
		int t275 = word38 | t273;
		int t276 = ~(t191 ^ t275 ^ state.word148) & word147;
		state.word149 = t271 ^ t275;
		int t277 = t267 | t273;
		int t278 = t277 ^ t270;
		int t279 = ~(word35 & ~(t268 ^ t272) ^ t267 & t43) & word147 ^ (t274 ^ word35 & ~(t267 ^ t277 & t43));
		state.word150 = word100 | (t271 ^ t272) & word35 ^ (t273 ^ t273 & t43 ^ state.word150) & word147;
		state.word24 = (word38 ^ (word35 | t275)) & word147;
		int t280 = t268 ^ t275;
		int t281 = (t276 ^ (state.word151 ^ t280)) & ~word100 ^ (~(~word35 & (t269 ^ t270)) & word147 ^ (t274 ^ (word35 | t278)))
				^ state.word152;
		state.word152 = t281;
		int t282 = t281 ^ t262;
		int t283 = t182 & ~t282;
		int t284 = ~t281;
		int t285 = t183 | t281 ^ t56;
		int t286 = t66 ^ t281;
		int t287 = ~t183;
		int t288 = t66 & t281;
		int t289 = t56 & t288;
		int t290 = t183 | t288 ^ t289;
		int t291 = ~t288;
		// t281 & ~(t66 & t281) is t281 & ~t66; with t66 = 1100 and t281 = 1010 that is 0010.
		int t292 = t281 & t291;
		int t293 = state.word33 = t286 ^ t56 & ~t292;
		int t294 = t292 ^ t56;
		int t295 = t288 ^ t56;
		int t296 = t289 & t287;
		int t297 = t56 & t284;
		int t298 = ~t294 & t183;
		int t299 = t281 & t262;
		int t300 = t182 & ~t299 ^ t299;
		int t301 = t57 | t299 ^ t283;
		int t302 = t299 ^ t182 & t282;
		int t303 = state.word153 = t282 ^ t182 & t281 ^ (t299 ^ t182 & t284) & t123 ^ (t57 & ~t302 ^ t300) & t116;
		int t304 = t281 & t67;
		int t305 = t286 ^ t56 ^ t304 & t183;
		int t306 = (t286 & t287 ^ t304) & t219;
		int t307 = (t56 & t291 ^ t304) & t183;
		int t308 = t56 & t281;
		int t309 = ~(t288 ^ t308 ^ (t286 ^ t297) & t183) & t219;
		int t310 = t281 | t262;
		int t311 = t182 & ~(t310 & t263);
		int t312 = (t300 ^ (t57 | t310)) & t116;
		int t313 = t182 & t310;
		int t314 = t313 ^ t57 & t302 | t110;
		int t315 = t310 ^ t182 & (t263 & t281) ^ (t57 | t283) ^ (t313 ^ t299 & t123) & t116;
		int t316 = t66 | t281;
		int t317 = ~t56 & t315;
		// (t66 | t281) & ~t281 reduces to t66 & ~t281; with the same example values it is 0100,
		// and t320 is its complement.
		int t318 = t316 & t284;
		int t319 = ~t315 & t56;
		int t320 = ~t318;
		int t321 = t56 & t316;
		int t322 = t318 ^ t321 ^ ~(t320 & t56 ^ t288) & t183 ^ ~(t292 ^ t308 ^ ~(t318 ^ t68) & t183) & t219;
		int t323 = t281 ^ t321;
		state.word154 = t323;
		int t324 = t316 ^ t304 & t56 ^ t183 & t320;
		int word155 = state.word155;
		int t325 = t294 ^ t183 ^ t219 & t320 ^ ~(t306 ^ (t307 ^ t323)) & word155 ^ t184;
		state.word98 = t325;
		// ~(t256 & t325) & t325 is t325 & ~t256, the same bits written to word70 below. word49
		// likewise equals t256 & ~t325, as does word13.
		state.word137 = ~(t256 & t325) & t325;
		int t326 = state.word15 = t256 | t325;
		int t327 = ~t325;
		state.word49 = t326 & t327;
		state.word136 = t256 ^ t325;
		state.word70 = t325 & ~t256;
		state.word13 = t327 & t256;
		int t328 = ~(t323 ^ t285 ^ t309) & word155 ^ t322 ^ word38;
		state.word56 = t328;
		state.word14 = ~t260 & t328;
		state.word25 = t328 & t260;
		int t329 = t66 ^ t321;
		int t330 = t262 & t284;
		int t331 = t312 ^ (t330 ^ t264 ^ t301);
		state.word142 = t260 & ~(state.word145 = t303 ^ (t331 | t56) ^ word147);
		// word1 is set inside the expression to t303 ^ (t331 & t56), and word31 then becomes that
		// value XORed with the pre-call word31 kept in a local.
		state.word31 = (state.word1 = t303 ^ t331 & t56) ^ word31;
		int t332 = t311 ^ t330 ^ t265 ^ t314;
		state.word151 = t332;
		int t333 = t332 ^ t319 ^ word125;
		state.word125 = t333;
		int t334 = t261 & ~t333;
		state.word96 = t334 & t255;
		state.word131 = t261 & t333;
		state.word139 = t334;
		state.word6 = t334;
		// word69 and word67 are assigned inside the OR, left to right, as XORs onto the pre-call
		// word69 local and t70 (the old word67). word144, read earlier for t266, receives their
		// OR.
		state.word144 = (state.word69 = t332 ^ t317 ^ word69) | (state.word67 = (t290 ^ ~(t295 ^ t183 & ~(t288 ^ t297)) & t219)
				& word155 ^ (t305 ^ ~(t329 ^ t296) & t219) ^ t70);
		state.word8 = ~(t219 & ~(t292 ^ t297 ^ t298) ^ t329) & word155
				^ (t324 ^ (t293 ^ t183 & (t281 ^ t66 & t284 & t56)) & t219) ^ t2;
		int t335 = t279 ^ (t278 ^ word35 & (state.word86 = t269 ^ t275) ^ word147 & t280 | word100) ^ state.word156;
		state.word156 = t335;
		int t336 = ~t53 & t335;
		state.word157 = t103 | t336;
		// word3 = t335 & ~t336 reduces to t335 & t53, and t337 ORs it with t103. The old word3 was
		// already used in t1, t226, t267 and word55.
		int t337 = t103 | (state.word3 = ~t336 & t335);
		int t338 = t336 ^ t337;
		state.word78 = t338;
		int t339 = t336 ^ t104;
		state.word77 = t339;
		state.word158 = t339 & t54;
		state.word148 = t335 & t105 ^ t53;
		int t340 = t53 ^ t335;
		int t341 = t340 ^ t104;
		state.word159 = t341;
		int t342 = ~t54;
		state.word43 = (state.word39 = t103 | t340) ^ ~t338 & t54;
		int t343 = state.word79 = t335 | t53;
		// t336 and t344 split t340 = t53 ^ t335 into its two sides: bits set only in t335 and bits
		// set only in t53. With t53 = 1100 and t335 = 1010, t336 = 0010, t344 = 0100 and t340 =
		// 0110.
		int t344 = ~t335 & t53;
		state.word0 = (t53 ^ t344 & t54) & t108;
		state.word40 = (state.word130 = ~(t344 & t105) & t54 ^ t341) ^ t107;
		state.word16 = (t109 ^ ~(t344 ^ t104) & t54) & t108;
		int t345 = state.word116 = t344 ^ t337;
		int t346 = t103 | t344;
		state.word118 = (t338 ^ (t343 ^ t346) & t54 ^ (t106 ^ t341 & t342) & t108) & t207;
		int t347 = state.word44 = t345 ^ ~t346 & t54;
		// word138 is assigned inside to t335 | t344, which equals t335 | t53, and word65 keeps
		// only the t204-masked bits. word65 was read for t69 earlier, so moving this write up
		// would change that input.
		state.word65 = t204 & ((((state.word138 = t335 | t344) ^ t106) & t342 ^ t339) & t108 ^ t347);
	}
}
