package com.fenleren.entities.models

class BanksModel
