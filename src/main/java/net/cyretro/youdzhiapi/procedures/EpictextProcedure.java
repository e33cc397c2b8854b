/*
 * Shows a message to chosen entities in a chosen style and place. The "type" argument selects a
 * fixed hex color string. The "where" argument selects how each entity matched by "whom" receives
 * the text. Delivery builds a JSON text component around the escaped "text" argument and runs a
 * tellraw or title command with each target as the command source at permission level 4, so "@s"
 * names that target. The dialogue and coursour modes also play a sound at x, y, z, and an unknown
 * type or where value sends help text to the calling player.
 */
package net.cyretro.youdzhiapi.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class EpictextProcedure {
	/**
	 * The "type" argument is read again for each comparison, and the first match wins. An
	 * unmatched type falls through to the help branch, and the loop below still runs afterwards.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Placed verbatim into each JSON "color" field. It stays empty when the type matches none
		// of the twelve names below.
		String code = "";
		if (StringArgumentType.getString(arguments, "type").equals("shake")) {
			code = "#F0F000";
		} else if (StringArgumentType.getString(arguments, "type").equals("wave")) {
			code = "#F0F004";
		} else if (StringArgumentType.getString(arguments, "type").equals("iteration")) {
			code = "#F0F008";
		} else if (StringArgumentType.getString(arguments, "type").equals("flipping")) {
			code = "#F0F00C";
		} else if (StringArgumentType.getString(arguments, "type").equals("skewing")) {
			code = "#F0F010";
		} else if (StringArgumentType.getString(arguments, "type").equals("epic")) {
			code = "#F0F018";
		} else if (StringArgumentType.getString(arguments, "type").equals("rainbow")) {
			code = "#F0F01C";
		} else if (StringArgumentType.getString(arguments, "type").equals("metalcore")) {
			code = "#F0F020";
		} else if (StringArgumentType.getString(arguments, "type").equals("shimmer")) {
			code = "#F0F014";
		} else if (StringArgumentType.getString(arguments, "type").equals("chrome")) {
			code = "#F0F024";
		} else if (StringArgumentType.getString(arguments, "type").equals("metal")) {
			code = "#F0F028";
		} else if (StringArgumentType.getString(arguments, "type").equals("fire")) {
			code = "#F0F02C";
		} else {
			// Unmatched type: a calling player gets a header line, then function
			// youdzhiapi:texttest runs with the caller as source.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Avaliable types are:"), false);
			// The CommandSourceStack is filled from this entity's own values, with permission
			// level 4 and the entity as source entity, so selectors and relative coordinates in
			// the command resolve against it.
			Entity senderEntity = entity;
			if (!senderEntity.m_9236_().m_5776_() && senderEntity.m_20194_() != null)
				senderEntity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, senderEntity.m_20182_(), senderEntity.m_20155_(),
						senderEntity.m_9236_() instanceof ServerLevel ? (ServerLevel) senderEntity.m_9236_() : null, 4, senderEntity.m_7755_().getString(), senderEntity.m_5446_(),
						senderEntity.m_9236_().m_7654_(), senderEntity),
						"function youdzhiapi:texttest");
		}
		// Resolving the "whom" selector can throw CommandSyntaxException before the loop starts.
		// It is caught below, so in that case no target receives anything.
		try {
			// Each target runs its own command with itself as source, and the "where" argument is
			// re-read for every target.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "whom")) {
				// Example: text Hi "you" with type fire gives tellraw @s {"text":"Hi
				// \"you\"","color":"#F0F02C"}.
				if (StringArgumentType.getString(arguments, "where").equals("chat")) {
					Entity senderEntity = entityiterator;
					if (!senderEntity.m_9236_().m_5776_() && senderEntity.m_20194_() != null)
						senderEntity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, senderEntity.m_20182_(), senderEntity.m_20155_(),
										senderEntity.m_9236_() instanceof ServerLevel ? (ServerLevel) senderEntity.m_9236_() : null, 4, senderEntity.m_7755_().getString(), senderEntity.m_5446_(),
										senderEntity.m_9236_().m_7654_(), senderEntity),
								("tellraw @s {\"text\":\"" + new Object() {
									// Reads the "text" message argument and escapes it. On
									// CommandSyntaxException it returns an empty string, so the
									// command still runs with empty text.
									public String getMessage() {
										try {
											return jsonEscape(MessageArgument.m_96835_(arguments, "text").getString());
										} catch (CommandSyntaxException ignored) {
										}
										return "";
									}
								}.getMessage() + "\",\"color\":\"" + code + "\"}"));
				} else if (StringArgumentType.getString(arguments, "where").equals("dialogue")) {
					// Sound only plays when world is a Level. It plays at the procedure's x, y, z
					// rather than at the target, once per target in the loop. The m_5776_ result
					// picks between m_5594_ and m_7785_.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Pitch is an integer from a call with bounds 8 and 14, divided by
							// 10.0, so 11 gives 1.1. It is drawn anew for each target.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("youdzhiapi:dialogue"))), SoundSource.MASTER, 0.7f,
									(float) (Mth.m_216271_(RandomSource.m_216327_(), 8, 14) / 10.0));
						} else {
							_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("youdzhiapi:dialogue"))),
									SoundSource.MASTER, 0.7f, (float) (Mth.m_216271_(RandomSource.m_216327_(), 8, 14) / 10.0), false);
						}
					}
					// Sends the same escaped text and color as the chat mode, but through title
					// actionbar.
					Entity senderEntity = entityiterator;
					if (!senderEntity.m_9236_().m_5776_() && senderEntity.m_20194_() != null)
						senderEntity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, senderEntity.m_20182_(), senderEntity.m_20155_(),
										senderEntity.m_9236_() instanceof ServerLevel ? (ServerLevel) senderEntity.m_9236_() : null, 4, senderEntity.m_7755_().getString(), senderEntity.m_5446_(),
										senderEntity.m_9236_().m_7654_(), senderEntity),
								("title @s actionbar {\"text\":\"" + new Object() {
									public String getMessage() {
										try {
											return jsonEscape(MessageArgument.m_96835_(arguments, "text").getString());
										} catch (CommandSyntaxException ignored) {
										}
										return "";
									}
								}.getMessage() + "\",\"color\":\"" + code + "\"}"));
				} else if (StringArgumentType.getString(arguments, "where").equals("cypherologue")) {
					Entity senderEntity = entityiterator;
					if (!senderEntity.m_9236_().m_5776_() && senderEntity.m_20194_() != null)
						senderEntity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, senderEntity.m_20182_(), senderEntity.m_20155_(),
										senderEntity.m_9236_() instanceof ServerLevel ? (ServerLevel) senderEntity.m_9236_() : null, 4, senderEntity.m_7755_().getString(), senderEntity.m_5446_(),
										senderEntity.m_9236_().m_7654_(), senderEntity),
								("title @s actionbar {\"text\":\"\\u00A7k" + new Object() {
									public String getMessage() {
										try {
											return jsonEscape(MessageArgument.m_96835_(arguments, "text").getString());
										} catch (CommandSyntaxException ignored) {
										}
										return "";
									}
								}.getMessage() + "\",\"color\":\"" + code + "\"}"));
				} else if (StringArgumentType.getString(arguments, "where").equals("coursour")) {
					// Plays youdzhiapi:appear at fixed volume 0.7 and pitch 1.2, with no random
					// pitch.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("youdzhiapi:appear"))), SoundSource.MASTER, 0.7f, 1.2f);
						} else {
							_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("youdzhiapi:appear"))),
									SoundSource.MASTER, 0.7f, 1.2f, false);
						}
					}
					// Runs two commands in order: the title is set to a single space, then the
					// subtitle carries the escaped message and color.
					Entity senderEntity = entityiterator;
					if (!senderEntity.m_9236_().m_5776_() && senderEntity.m_20194_() != null)
						senderEntity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, senderEntity.m_20182_(), senderEntity.m_20155_(),
										senderEntity.m_9236_() instanceof ServerLevel ? (ServerLevel) senderEntity.m_9236_() : null, 4, senderEntity.m_7755_().getString(), senderEntity.m_5446_(),
										senderEntity.m_9236_().m_7654_(), senderEntity),
								"title @s title \" \"");
					if (!senderEntity.m_9236_().m_5776_() && senderEntity.m_20194_() != null)
						senderEntity.m_20194_()
								.m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, senderEntity.m_20182_(), senderEntity.m_20155_(),
												senderEntity.m_9236_() instanceof ServerLevel ? (ServerLevel) senderEntity.m_9236_() : null, 4, senderEntity.m_7755_().getString(),
												senderEntity.m_5446_(), senderEntity.m_9236_().m_7654_(), senderEntity),
										("title @s subtitle {\"text\":\"" + new Object() {
											public String getMessage() {
												try {
													return jsonEscape(MessageArgument.m_96835_(arguments, "text").getString());
												} catch (CommandSyntaxException ignored) {
												}
												return "";
											}
										}.getMessage() + "\",\"color\":\"" + code + "\"}"));
				} else {
					// Unknown "where": the five help lines go to the caller if it is a player.
					// This sits inside the loop, so they repeat once per target.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You can use this option as a place where to put your text:"), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("chat - sends in the chat with sound"), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("dialogue - sends in the actionbar with dialogue sound"), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("cypherologue - sends in the actionbar, but with no sound and is corrupted. Basically like &k on servers."), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("coursour - sends under coursour with epic appear sound"), false);
				}
			}
		} catch (CommandSyntaxException e) {
			// Only selector failures reach this catch. Message-argument failures are swallowed
			// inside each getMessage.
			e.printStackTrace();
		}
	}

	private static String jsonEscape(String s) {
		// The initial capacity is only the unescaped length; the builder grows as escapes add
		// characters.
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			if (c == '"') {
				sb.append("\\\"");
			} else if (c == '\\') {
				sb.append("\\\\");
			} else if (c < 0x20) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
