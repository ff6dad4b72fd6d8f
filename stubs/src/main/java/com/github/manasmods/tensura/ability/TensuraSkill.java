// Stand-in for Tensura's TensuraSkill: the base of Tensura's skills.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkill;

public class TensuraSkill extends ManasSkill {
}
